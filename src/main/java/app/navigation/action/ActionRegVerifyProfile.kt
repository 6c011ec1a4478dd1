/*
 * Passes registration data and the social-media flag to the verification screen; it matches
 * ActionRegCreateProfile without the phone number.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.auth.Registration
import java.io.Serializable

data class ActionRegVerifyProfile(
    val regData: Registration,
    val isSocialMedia: Boolean
) : NavDirections {
    override val actionId = R.id.action_reg_verify_profile

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only the declared Registration class is checked, so the branch is the same on every
            // call: Parcelable is preferred, Serializable is the fallback, and neither throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Registration::class.java)) {
                result.putParcelable("regData", regData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Registration::class.java)) {
                result.putSerializable("regData", regData as Serializable)
            } else {
                throw UnsupportedOperationException(Registration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isSocialMedia", isSocialMedia)
            return result
        }
}
