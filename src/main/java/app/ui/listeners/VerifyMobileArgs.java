/*
 * Value holding the mobile number passed to the verify-mobile screen; equality and hash depend on
 * mobileNum alone, and toString labels it FPVerifyMobileFragmentArgs.
 */
package app.ui.listeners;

public final class VerifyMobileArgs {
    public final String mobileNum;

    public VerifyMobileArgs(String str) {
        this.mobileNum = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyMobileArgs)) {
                return false;
            }
            if (!pi.k_2.b(this.mobileNum, ((VerifyMobileArgs) obj).mobileNum)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // mobileNum must not be null here, or hashCode throws NullPointerException.
        return this.mobileNum.hashCode();
    }

    public final String toString() {
        return androidx.activity.g_2.f(new StringBuilder("FPVerifyMobileFragmentArgs(mobileNum="), this.mobileNum, ')');
    }
}
