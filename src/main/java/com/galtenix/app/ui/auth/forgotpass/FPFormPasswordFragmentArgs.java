/*
 * Holds the two string arguments of the new-password form. Parser.fromBundle reads both keys and
 * throws IllegalArgumentException when either key is absent or holds null, so every built instance
 * has two non-null values.
 */
package com.galtenix.app.ui.auth.forgotpass;

import android.os.Bundle;

/** Arguments of FPFormPasswordFragment (nav graph): the verified code and the number it was sent to. */
public final class FPFormPasswordFragmentArgs {
    public final String phoneNum;
    public final String verificationCode;

    public FPFormPasswordFragmentArgs(String phoneNum, String verificationCode) {
        this.phoneNum = phoneNum;
        this.verificationCode = verificationCode;
    }

    public static final class Parser {
        private Parser() {
        }

        /** Both arguments are required and non-null. */
        public static FPFormPasswordFragmentArgs fromBundle(Bundle bundle) {
            // The bundle unparcels with this class's loader before it is read.
            bundle.setClassLoader(FPFormPasswordFragmentArgs.class.getClassLoader());
            return new FPFormPasswordFragmentArgs(required(bundle, "phone_num"), required(bundle, "verification_code"));
        }

        private static String required(Bundle bundle, String key) {
            // A missing key and a key present with a null value fail with different messages.
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            return value;
        }
    }
}
