/*
 * Carries the arguments of the number verification step and writes them back out. toBundle and
 * Companion.fromBundle use the same keys, so for a non-null number, fromBundle(toBundle()) gives
 * back every value, including null profile strings. The profile keys and isSocialMedia match those
 * that RegistrationMobileArgs reads, so the social profile passes through under the same names.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;

/**
 * Arguments of RegistrationVerifyMobile (nav graph): the number being verified, and the social
 * sign-in profile (empty strings and isSocialMedia false for a plain sign-up).
 */
public final class RegistrationVerifyMobileArgs {
    public final String mobileNum;
    public final String fullName;
    public final String email;
    public final String photoUrl;
    public final String socialMedia;
    public final String socialId;
    public final boolean isSocialMedia;

    public RegistrationVerifyMobileArgs(String mobileNum, String fullName, String email, String photoUrl,
                                        String socialMedia, String socialId, boolean isSocialMedia) {
        this.mobileNum = mobileNum;
        this.fullName = fullName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.socialMedia = socialMedia;
        this.socialId = socialId;
        this.isSocialMedia = isSocialMedia;
    }

    public final String getMobileNum() {
        return mobileNum;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhotoUrl() {
        return photoUrl;
    }

    public final String getSocialMedia() {
        return socialMedia;
    }

    public final String getSocialId() {
        return socialId;
    }

    public final boolean isSocialMedia() {
        return isSocialMedia;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // putString accepts null, but a null number written here makes fromBundle throw on the way
        // back.
        bundle.putString("mobile_num", mobileNum);
        bundle.putString("full_name", fullName);
        bundle.putString("email", email);
        bundle.putString("photo_url", photoUrl);
        bundle.putString("social_media", socialMedia);
        bundle.putString("social_id", socialId);
        // Written even when false, because fromBundle refuses a bundle without this key.
        bundle.putBoolean("isSocialMedia", isSocialMedia);
        return bundle;
    }

    public static final class Companion {
        private Companion() {
        }

        /** mobile_num and isSocialMedia are required; the profile strings may be absent or null. */
        public static RegistrationVerifyMobileArgs fromBundle(Bundle bundle) {
            // Set first, so that Parcelable values in the bundle unparcel with the app's class
            // loader.
            bundle.setClassLoader(RegistrationVerifyMobileArgs.class.getClassLoader());
            if (!bundle.containsKey("mobile_num")) {
                throw new IllegalArgumentException("Required argument \"mobile_num\" is missing and does not have an android:defaultValue");
            }
            String mobileNum = bundle.getString("mobile_num");
            // containsKey is true for a key holding null, so the value is checked as well.
            if (mobileNum == null) {
                throw new IllegalArgumentException("Argument \"mobile_num\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("isSocialMedia")) {
                throw new IllegalArgumentException("Required argument \"isSocialMedia\" is missing and does not have an android:defaultValue");
            }
            // The profile strings are optional, and an absent key reads as null. Example: a bundle
            // with mobile_num and isSocialMedia false gives five null strings and false.
            return new RegistrationVerifyMobileArgs(mobileNum, bundle.getString("full_name"), bundle.getString("email"),
                    bundle.getString("photo_url"), bundle.getString("social_media"), bundle.getString("social_id"),
                    bundle.getBoolean("isSocialMedia"));
        }
    }
}
