/*
 * Bundles a tab string and an intro flag for the action_to_sign_in_with navigation step.
 * getArguments stores them under camelCase keys. equals and hashCode compare the same two values.
 */
package app.navigation.action;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtenix.app.R;

public final class ActionToSignInWith implements NavDirections {
  public final String tabStr;

  public final boolean isIntro;

  public ActionToSignInWith(String tabStr, boolean isIntro) {
    this.tabStr = tabStr;
    this.isIntro = isIntro;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Both keys here are camelCase and match the field names; the destination must read "tabStr"
    // and "isIntro".
    bundle.putString("tabStr", this.tabStr);
    bundle.putBoolean("isIntro", this.isIntro);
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
    ActionToSignInWith that = (ActionToSignInWith) object;
    // The tab strings match when both are null or when they are equal.
    if (this.tabStr != null ? !this.tabStr.equals(that.tabStr) : that.tabStr != null) {
      return false;
    }
    if (this.isIntro != that.isIntro) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.tabStr != null ? this.tabStr.hashCode() : 0;
    // The flag adds 1 when true and 0 when false. With a null tabStr and isIntro true, the result
    // is 31 * 0 + 1 = 1.
    result = 31 * result + (this.isIntro ? 1 : 0);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_sign_in_with;
  }

  @Override
  public String toString() {
    return "ActionToSignInWith(" + "tabStr=" + this.tabStr + ", isIntro=" + this.isIntro + ")";
  }
}
