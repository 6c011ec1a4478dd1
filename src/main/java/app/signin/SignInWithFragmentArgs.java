/*
 * Immutable holder for the sign-in screen's two arguments, a tab string and an intro flag, with
 * equality, hashing and a text form that cover both fields.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

public final class SignInWithFragmentArgs {
    public final boolean isIntro;
    public final String tabStr;

    public SignInWithFragmentArgs(String tabStr, boolean isIntro) {
        this.tabStr = tabStr;
        this.isIntro = isIntro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignInWithFragmentArgs) {
                SignInWithFragmentArgs signInWithFragmentArgs = (SignInWithFragmentArgs) obj;
                // tabStr is compared with the null-aware areEqual, so two null tabs count as
                // equal.
                if (Intrinsics.areEqual(this.tabStr, signInWithFragmentArgs.tabStr) && this.isIntro == signInWithFragmentArgs.isIntro) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: tabStr "a" (hash 97) with isIntro true gives 97 * 31 + 1 = 3008; with
        // isIntro false it gives 3007.
        int hashCode = this.tabStr.hashCode() * 31;
        boolean intro = this.isIntro;
        int introHash = 0;
        if (intro) {
            introHash = 1;
        }
        return hashCode + introHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInWithFragmentArgs(tabStr=");
        sb.append(this.tabStr);
        sb.append(", isIntro=");
        return androidx.activity.f_2.k(sb, this.isIntro, ')');
    }
}
