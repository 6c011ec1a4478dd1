/* Stand-in: the obfuscated name of com.journeyapps.barcodescanner.CaptureManager: e(intent, state) = initializeFromIntent, b() = decode, f() = onPause, g() = onResume. */
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in: the obfuscated name of com.journeyapps.barcodescanner.CaptureManager:
 * e(intent, state) = initializeFromIntent, b() = decode, f() = onPause, g() = onResume.
 */
public class c_2 extends CaptureManager {
    public c_2(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
    }

    public void e(Intent intent, Bundle savedInstanceState) {
        initializeFromIntent(intent, savedInstanceState);
    }

    public void b() {
        decode();
    }

    public void f() {
        onPause();
    }

    public void g() {
        onResume();
    }
}
