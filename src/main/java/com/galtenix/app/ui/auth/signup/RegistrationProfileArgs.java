/*
 * Carries the arguments of the profile step: the verified number, the Registration gathered so far
 * and the social flag. Factory.fromBundle checks the keys in a fixed order and throws
 * IllegalArgumentException at the first one that is missing or null. readRegistration does the
 * Registration read, and RegistrationVerifyProfile also uses it to read its own regData.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.galtenix.app.vo.auth.Registration;

import java.io.Serializable;

/** Arguments of RegistrationProfile (nav graph): the verified number, the data so far, the social flag. */
public final class RegistrationProfileArgs {
    public final String mobileNum;
    public final Registration regData;
    public final boolean isSocialMedia;

    public RegistrationProfileArgs(String mobileNum, Registration regData, boolean isSocialMedia) {
        this.mobileNum = mobileNum;
        this.regData = regData;
        this.isSocialMedia = isSocialMedia;
    }

    public static final class Factory {
        private Factory() {
        }

        /** Every argument is required; regData comes as a Parcelable or a Serializable. */
        public static RegistrationProfileArgs fromBundle(Bundle bundle) {
            // Set before the reads, so that regData, a Parcelable or Serializable, is rebuilt with
            // the app's class loader.
            bundle.setClassLoader(RegistrationProfileArgs.class.getClassLoader());
            if (!bundle.containsKey("mobile_num")) {
                throw new IllegalArgumentException("Required argument \"mobile_num\" is missing and does not have an android:defaultValue");
            }
            String mobileNum = bundle.getString("mobile_num");
            // A key present with a null value passes containsKey, so null is checked separately.
            if (mobileNum == null) {
                throw new IllegalArgumentException("Argument \"mobile_num\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("regData")) {
                throw new IllegalArgumentException("Required argument \"regData\" is missing and does not have an android:defaultValue");
            }
            // readRegistration throws on a null value, so regData is never null past this point.
            Registration regData = readRegistration(bundle, "regData");
            if (!bundle.containsKey("isSocialMedia")) {
                throw new IllegalArgumentException("Required argument \"isSocialMedia\" is missing and does not have an android:defaultValue");
            }
            return new RegistrationProfileArgs(mobileNum, regData, bundle.getBoolean("isSocialMedia"));
        }
    }

    /** Reads a Registration put as a Parcelable or a Serializable; null is refused. */
    static Registration readRegistration(Bundle bundle, String key) {
        Object value = bundle.get(key);
        // The type test comes before the null test, so a value of a foreign type fails with
        // UnsupportedOperationException rather than the null message. A Parcelable or Serializable
        // that is not a Registration passes both tests and fails at the cast with
        // ClassCastException.
        if (value != null && !(value instanceof Parcelable) && !(value instanceof Serializable)) {
            throw new UnsupportedOperationException(Registration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get also gives null for an absent key, so a missing key ends here too when no
        // containsKey check came first.
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return (Registration) value;
    }
}
