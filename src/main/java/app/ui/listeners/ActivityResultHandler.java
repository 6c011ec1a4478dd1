/*
 * Bridges a result listener to FPVerifyMobileFragment: an intent given to onIntent is launched
 * with startActivityForResult under the fragment's own requestCode, so the result returns to that
 * fragment.
 */
package app.ui.listeners;

import android.content.Intent;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

import helpers.ActivityResultHelper;

public final class ActivityResultHandler implements ActivityResultHelper.ResultListener {
    public final FPVerifyMobileFragment fragment;

    public ActivityResultHandler(FPVerifyMobileFragment fPVerifyMobileFragment) {
        this.fragment = fPVerifyMobileFragment;
    }

    @Override
    public final void onIntent(Intent intent) {
        // A null intent is ignored, and onCancel does nothing, so neither case launches anything.
        if (intent != null) {
            FPVerifyMobileFragment fPVerifyMobileFragment = this.fragment;
            fPVerifyMobileFragment.startActivityForResult(intent, fPVerifyMobileFragment.requestCode);
        }
    }

    @Override
    public final void onCancel() {
    }
}
