/*
 * Bundles an order id and a pager position for the action_to_order_detail navigation step.
 * getArguments writes both as ints. equals and hashCode use exactly those two values, and toString
 * prints them.
 */
package app.navigation.action;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galtenix.app.R;

public final class ActionToOrderDetail implements NavDirections {
  public final int orderId;

  public final int pagerPosition;

  public ActionToOrderDetail(int orderId, int pagerPosition) {
    this.orderId = orderId;
    this.pagerPosition = pagerPosition;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Both values are primitives, so every key is always present in the Bundle, even when it holds
    // 0.
    bundle.putInt("order_id", this.orderId);
    bundle.putInt("pager_position", this.pagerPosition);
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
    ActionToOrderDetail that = (ActionToOrderDetail) object;
    if (this.orderId != that.orderId) {
      return false;
    }
    if (this.pagerPosition != that.pagerPosition) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, orderId 10 and pagerPosition 2 give 31 * 10 + 2 = 312. Swapping the two values
    // gives a different hash.
    int result = this.orderId;
    result = 31 * result + this.pagerPosition;
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_order_detail;
  }

  @Override
  public String toString() {
    return "ActionToOrderDetail(" + "orderId=" + this.orderId + ", pagerPosition=" + this.pagerPosition + ")";
  }
}
