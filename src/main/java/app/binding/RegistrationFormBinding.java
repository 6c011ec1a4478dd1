/*
 * Fills the email, full name and mobile views of a registration form from a Registration. The
 * array from ViewDataBinding.x has 13 slots. The nine id-only views, including the referral code
 * field and the submit button, are cast but get no values here. setRegistration raises dirty bit
 * 1, and executeBindings writes all three texts when bit 1 or the constructor's bit 2 is set. Each
 * text is null when the registration is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.auth.Registration;

import adapters.TextBindingAdapter;

public final class RegistrationFormBinding extends RegistrationBindingBase {
    /**
     * Gives the nine views that have no binding expression their slots 4 to 12.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewIdMap.put(R.id.textView7, 4);
        sViewIdMap.put(R.id.textView9, 5);
        sViewIdMap.put(R.id.textView16, 6);
        sViewIdMap.put(R.id.textView17, 7);
        sViewIdMap.put(R.id.textView18, 8);
        sViewIdMap.put(R.id.textView12, 9);
        sViewIdMap.put(R.id.et_referral_code, 10);
        sViewIdMap.put(R.id.btn_submit, 11);
        sViewIdMap.put(R.id.textView19, 12);
    }

    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(root, 13, sViewIdMap));
    }

    private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: slot 3 becomes the email view, slot 2 the full name view
        // and slot 1 the mobile view.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Views that carry an id but no binding expression
        Button btnSubmit = (Button) bindings[11];
        EditText etReferralCode = (EditText) bindings[10];
        TextView textView12 = (TextView) bindings[9];
        TextView textView16 = (TextView) bindings[6];
        TextView textView17 = (TextView) bindings[7];
        TextView textView18 = (TextView) bindings[8];
        TextView textView19 = (TextView) bindings[12];
        TextView textView7 = (TextView) bindings[4];
        TextView textView9 = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mEmailView.setTag(null);
        this.mFullnameView.setTag(null);
        this.mMobileView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass write null into all three views before any registration
            // is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setRegistration(Registration registration) {
        this.mRegistration = registration;
        synchronized (this) {
            // Bit 1 is raised after the field is written, and requestRebind below schedules the
            // pass.
            this.mDirtyFlags |= 1;
        }
        l();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding is bound on a later pass.
            this.mDirtyFlags = 0;
        }
        Registration registration = this.mRegistration;
        String str = null;
        // Every getter is called only when a bind is due and the registration is non-null.
        // Example: j = 1 with a non-null registration reads all three values.
        String fullname = (j & 3) == 0 || registration == null ? null : registration.getFullname();
        String mobileNumber = (j & 3) != 0 && registration != null ? registration.getMobileNumber() : null;
        if ((j & 3) != 0 && registration != null) {
            str = registration.getEmail();
        }
        // Runs for j values 1 to 3. j = 0 leaves the form's text as the user last saw it.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.mEmailView, str);
            TextBindingAdapter.setText(this.mFullnameView, fullname);
            TextBindingAdapter.setText(this.mMobileView, mobileNumber);
        }
    }
}
