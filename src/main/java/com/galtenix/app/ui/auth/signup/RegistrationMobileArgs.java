/*
 * Carries the navigation arguments of the mobile-number step of sign-up. Companion.fromBundle
 * checks the one required key, then reads the social profile strings under snake_case keys and
 * builds the object. The constructor stores each value twice, so each named field and its
 * positional twin always hold the same reference.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;

/**
 * Arguments of RegistrationMobile (nav graph): the social sign-in profile that sign-up goes on
 * with (empty for a plain sign-up). RegistrationMobile reads them in order as first (full name),
 * second (email), third (photo url), fourth (social media), fifth (social id) and enabled
 * (isSocialMedia).
 */
public final class RegistrationMobileArgs {
    public final String fullName;
    public final String email;
    public final String photoUrl;
    public final String socialMedia;
    public final String socialId;
    public final boolean isSocialMedia;

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final boolean enabled;

    public RegistrationMobileArgs(String fullName, String email, String photoUrl, String socialMedia,
                                  String socialId, boolean isSocialMedia) {
        // Chained assignment sets first and fullName from the same value, so the pair never
        // disagrees. The same holds for the next five lines.
        this.fullName = this.first = fullName;
        this.email = this.second = email;
        this.photoUrl = this.third = photoUrl;
        this.socialMedia = this.fourth = socialMedia;
        this.socialId = this.fifth = socialId;
        this.isSocialMedia = this.enabled = isSocialMedia;
    }

    public static final class Companion {
        private Companion() {
        }

        /** isSocialMedia is required; the profile strings may be absent or null. */
        public static RegistrationMobileArgs fromBundle(Bundle bundle) {
            // Set before any read, so that Parcelable values in the bundle unparcel with the app's
            // class loader.
            bundle.setClassLoader(RegistrationMobileArgs.class.getClassLoader());
            // Without this check, getBoolean would quietly give false for a missing key, and a
            // plain sign-up would be assumed.
            if (!bundle.containsKey("isSocialMedia")) {
                throw new IllegalArgumentException("Required argument \"isSocialMedia\" is missing and does not have an android:defaultValue");
            }
            // getString gives null for an absent key, so a bundle holding only isSocialMedia
            // yields five null strings.
            return new RegistrationMobileArgs(bundle.getString("full_name"), bundle.getString("email"),
                    bundle.getString("photo_url"), bundle.getString("social_media"), bundle.getString("social_id"),
                    bundle.getBoolean("isSocialMedia"));
        }
    }
}
