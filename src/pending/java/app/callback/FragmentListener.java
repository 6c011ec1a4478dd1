/*
 * Interface of two callbacks, each receiving an a0_2 value, paired as attach and detach.
 */
package app.callback;

import androidx.fragment.app.a0_2;

public interface FragmentListener {
    void onFragmentAttached(a0_2 callback);

    void onFragmentDetached(a0_2 callback);
}
