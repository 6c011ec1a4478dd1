/*
 * Carries the seven values that the action_reg_verify_mobile navigation step passes on, and hands
 * them to the Navigation component as a Bundle. All fields are final and set once in the
 * constructor. getArguments, equals, hashCode and toString each read the same seven values.
 * getActionId tells the NavController which action in the graph to follow. The receiving screen
 * must read the same keys that getArguments writes.
 */
package app.navigation.action;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtenix.app.R;

public final class ActionRegVerifyMobile implements NavDirections {
  public final String mobileNum;

  public final String fullName;

  public final String email;

  public final String photoUrl;

  public final String socialMedia;

  public final String socialId;

  public final boolean isSocialMedia;

  public ActionRegVerifyMobile(String mobileNum, String fullName, String email, String photoUrl,
      String socialMedia, String socialId, boolean isSocialMedia) {
    this.mobileNum = mobileNum;
    this.fullName = fullName;
    this.email = email;
    this.photoUrl = photoUrl;
    this.socialMedia = socialMedia;
    this.socialId = socialId;
    this.isSocialMedia = isSocialMedia;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // putString keeps null strings, so a missing value still arrives under its key, holding null.
    bundle.putString("mobile_num", this.mobileNum);
    bundle.putString("full_name", this.fullName);
    bundle.putString("email", this.email);
    bundle.putString("photo_url", this.photoUrl);
    bundle.putString("social_media", this.socialMedia);
    bundle.putString("social_id", this.socialId);
    // This key is camelCase, unlike the snake_case string keys above. The destination must read it
    // exactly as "isSocialMedia".
    bundle.putBoolean("isSocialMedia", this.isSocialMedia);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionRegVerifyMobile that = (ActionRegVerifyMobile) object;
    // Each string field is compared null-safely. Two nulls count as equal, and null against a
    // non-null value counts as unequal. The boolean is compared last.
    if (this.mobileNum != null ? !this.mobileNum.equals(that.mobileNum) : that.mobileNum != null) {
      return false;
    }
    if (this.fullName != null ? !this.fullName.equals(that.fullName) : that.fullName != null) {
      return false;
    }
    if (this.email != null ? !this.email.equals(that.email) : that.email != null) {
      return false;
    }
    if (this.photoUrl != null ? !this.photoUrl.equals(that.photoUrl) : that.photoUrl != null) {
      return false;
    }
    if (this.socialMedia != null ? !this.socialMedia.equals(that.socialMedia) : that.socialMedia != null) {
      return false;
    }
    if (this.socialId != null ? !this.socialId.equals(that.socialId) : that.socialId != null) {
      return false;
    }
    if (this.isSocialMedia != that.isSocialMedia) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null string adds 0, and each step multiplies the running total by 31 before adding the
    // next field. With all six strings null and isSocialMedia true, the steps stay at 0 until the
    // last one gives 31 * 0 + 1 = 1.
    int result = this.mobileNum != null ? this.mobileNum.hashCode() : 0;
    result = 31 * result + (this.fullName != null ? this.fullName.hashCode() : 0);
    result = 31 * result + (this.email != null ? this.email.hashCode() : 0);
    result = 31 * result + (this.photoUrl != null ? this.photoUrl.hashCode() : 0);
    result = 31 * result + (this.socialMedia != null ? this.socialMedia.hashCode() : 0);
    result = 31 * result + (this.socialId != null ? this.socialId.hashCode() : 0);
    result = 31 * result + (this.isSocialMedia ? 1 : 0);
    return result;
  }

  @Override
  public int getActionId() {
    // This id must name an action in the navigation graph; NavController resolves it from the
    // current destination.
    return R.id.action_reg_verify_mobile;
  }

  @Override
  public String toString() {
    // The text lists every field in declaration order, with null strings printed as "null".
    return "ActionRegVerifyMobile(" + "mobileNum=" + this.mobileNum + ", fullName=" + this.fullName + ", email=" + this.email + ", photoUrl=" + this.photoUrl + ", socialMedia=" + this.socialMedia + ", socialId=" + this.socialId + ", isSocialMedia=" + this.isSocialMedia + ")";
  }
}
