/*
 * Interface for registering a Configuration listener and attaching a z_2 value. Implementations
 * decide how both are used.
 */
package app.callback;

import android.content.res.Configuration;

import androidx.fragment.app.z_2;

import listener.ConfigListener;

public interface HostCallbacks {
    void addConfigListener(ConfigListener<Configuration> listener);

    void attachFragmentManager(z_2 callback);
}
