/*
 * Bundles the two values that the action_to_add_cyvoza navigation step passes on: a type string
 * and an int balance. getArguments writes them under snake_case keys. equals and hashCode compare
 * the same pair, so two instances with equal values are interchangeable.
 */
package app.navigation.action;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtenix.app.R;

/**
 * Arguments for action_to_add_cyvoza. needBalance passes through unchanged, including zero or
 * negative values.
 */
public final class ActionToAddCyvoza implements NavDirections {
  public final String addCyvozaType;

  public final int needBalance;

  public ActionToAddCyvoza(String addCyvozaType, int needBalance) {
    this.addCyvozaType = addCyvozaType;
    this.needBalance = needBalance;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A null type is still stored under "add_cyvoza_type", so the destination sees the key even
    // when it holds null.
    bundle.putString("add_cyvoza_type", this.addCyvozaType);
    bundle.putInt("need_balance", this.needBalance);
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
    ActionToAddCyvoza that = (ActionToAddCyvoza) object;
    // The type strings match when both are null or when they are equal; the balances are then
    // compared as plain ints.
    if (this.addCyvozaType != null ? !this.addCyvozaType.equals(that.addCyvozaType) : that.addCyvozaType != null) {
      return false;
    }
    if (this.needBalance != that.needBalance) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.addCyvozaType != null ? this.addCyvozaType.hashCode() : 0;
    // Example: with an addCyvozaType hash of h and a needBalance of 5, the result is 31 * h + 5.
    result = 31 * result + this.needBalance;
    return result;
  }

  @Override
  public int getActionId() {
    // The destination of this action reads "add_cyvoza_type" and "need_balance" from the
    // arguments.
    return R.id.action_to_add_cyvoza;
  }

  @Override
  public String toString() {
    return "ActionToAddCyvoza(" + "addCyvozaType=" + this.addCyvozaType + ", needBalance=" + this.needBalance + ")";
  }
}
