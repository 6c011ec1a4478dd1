/*
 * Holds the tab string passed to the login screen, with equality and hashing based only on tabStr.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentArgs {

    public final String tabStr;

    public LoginFragmentArgs(String hours) {
        super();
        this.tabStr = hours;
    }


    public boolean equals(Object date) {

        if (this == date) {
            return true;
        }

        boolean pet;

        pet = date instanceof LoginFragmentArgs;
        if (!pet) {
            return false;
        }

        LoginFragmentArgs index = (LoginFragmentArgs) date;
        // areEqual treats two null tabStr values as equal.
        if (!Intrinsics.areEqual(this.tabStr, index.tabStr)) {
            return false;
        }

        return true;
    }


    public int hashCode() {
        return this.tabStr.hashCode();
    }


    public String toString() {

        StringBuilder stringBuilder1 = new StringBuilder("LoginFragmentArgs(tabStr=");
        // The prefix "LoginFragmentArgs(tabStr=" is passed to g_2.f together with the value and
        // the closing ')' character.
        return androidx.activity.g_2.f(stringBuilder1, this.tabStr, ')');
    }
}
