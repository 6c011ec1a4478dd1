/*
 * Moves a phone number, registration data and a social-media flag to the profile creation screen
 * as Bundle arguments.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.auth.Registration
import java.io.Serializable

data class ActionRegCreateProfile(
    val mobileNum: String,
    val regData: Registration,
    val isSocialMedia: Boolean
) : NavDirections {
    override val actionId = R.id.action_reg_create_profile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("mobile_num", mobileNum)
            // Registration goes in by whichever of Parcelable or Serializable its class
            // implements, trying Parcelable first; if it implements neither, the getter throws
            // before the flag is stored.
            if (Parcelable::class.java.isAssignableFrom(Registration::class.java)) {
                result.putParcelable("regData", regData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Registration::class.java)) {
                result.putSerializable("regData", regData as Serializable)
            } else {
                throw UnsupportedOperationException(Registration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Uses the same key that ActionRegVerifyProfile writes for this flag.
            result.putBoolean("isSocialMedia", isSocialMedia)
            return result
        }
}
