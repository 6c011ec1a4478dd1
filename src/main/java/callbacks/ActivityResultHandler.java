/*
 * One callback class serves several permission requests, told apart by kind, and target is the
 * screen to act on, cast to that kind's type. Only kind 6 acts; every other kind ignores the
 * result.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.galtenix.app.ui.auth.address.AddressFragment;

import java.util.Map;

/**
 * Result of a permission request that a screen launched; kind tells which. 6: the address map's
 * location permissions: without any of them the map cannot find the customer, so the location
 * settings dialog offers the app's settings (with one, the store's areas centre the map).
 */
public final class ActivityResultHandler implements ActivityResultCallback<Map<String, Boolean>> {

    public final int kind;

    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        switch (this.kind) {
            case 6: {
                AddressFragment fragment = (AddressFragment) this.target;
                // A null or empty result counts as denied. For example, {fine: false, coarse:
                // true} is granted and {} is not.
                boolean granted = false;
                if (result != null) {
                    for (Boolean value : result.values()) {
                        if (Boolean.TRUE.equals(value)) {
                            granted = true;
                        }
                    }
                }
                // isAdded keeps the dialog from opening on a fragment that is no longer attached
                // by the time the answer arrives.
                if (!granted && fragment.isAdded()) {
                    fragment.showLocationSettingsDialog(true);
                }
                return;
            }
            default:
                return;
        }
    }
}
