/*
 * Barcode scanning screen. onCreate inflates the layout, wires the flash and back buttons through
 * ClickDispatcher, and builds the capture manager c_2 over the DecoratedBarcodeView, passing it
 * the launch intent and saved state. Pause, resume, save and destroy are forwarded to that
 * manager, each guarded against a null manager. Camera permission is requested on every onStart.
 * The result handler may rebuild the manager when request code 250 is granted, ask again, or show
 * a dialog whose action is OpenSettings. Torch callbacks do nothing.
 */
package com.galtenix.app.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.ui.click.ClickDispatcher;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.c_2;
import com.galtenix.app.R;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class ScanQr extends h.d_2 implements DecoratedBarcodeView.TorchListener
{
    public static final int DEFAULT_ORIENTATION;

    public c_2 captureManager;

    public DecoratedBarcodeView barcodeView;

    public ImageView flashButton;

    public ImageView backButton;
    /**
     * Keeps the creation bundle so the permission result handler can rebuild the manager with it.
     */
    public Bundle savedState;

    static {
        DEFAULT_ORIENTATION = 0;
    }

    @Override
    public void onTorchOn()
    {
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        savedState = bundle;
        setContentView(R.layout.activity_scan_qr);

        View scanView = findViewById(R.id.scanCodeView);
        barcodeView = (DecoratedBarcodeView) scanView;
        View flashView = findViewById(R.id.btnFlash);
        flashButton = (ImageView) flashView;
        View backView = findViewById(R.id.btnBack);
        backButton = (ImageView) backView;
        barcodeView.setTorchListener(this);
        // The flash button is only shown when the device has a camera flash.
        ViewUtils2.setVisibleIfTrue(flashButton, getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash"));
        flashButton.setOnClickListener(new ClickDispatcher(2, (Object) this));
        backButton.setOnClickListener(new app.click.ClickDispatcher(2, (Object) this));
        captureManager = new c_2(this, barcodeView);
        c_2 manager = captureManager;
        // Setup order is construct, then e with the intent and bundle, then b; the permission
        // handler repeats the same sequence.
        if (manager != null) {
            manager.e(getIntent(), bundle);
        }
        c_2 currentManager = captureManager;
        if (currentManager != null) {
            currentManager.b();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        c_2 manager = captureManager;
        if (manager != null) {
            manager.onDestroy();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty result array returns here without reaching the super call at the end.
        if (grantResults.length == 0) {
            return;
        }
        // A grantResults entry of 0 means granted; 250 matches the code used when asking again
        // below.
        if (((grantResults.length == 0) ^ true) && requestCode == 250 && grantResults[0] == 0) {
            Bundle bundle = savedState;
            // With no saved bundle, for example on a first launch, a grant does not rebuild the
            // manager here.
            if (bundle != null) {
                if (AlertDialogs.requestCameraPermission(this, new String[]{"android.permission.CAMERA"})) {
                    captureManager = new c_2(this, barcodeView);
                    c_2 manager = captureManager;
                    if (manager != null) {
                        manager.e(getIntent(), bundle);
                    }
                    c_2 currentManager = captureManager;
                    if (currentManager != null) {
                        currentManager.b();
                    }
                }
            }
        } else if (d0.a_2.a(this, "android.permission.CAMERA") != -1 || !c0.a_2.e(this, "android.permission.CAMERA")) {
            AlertDialogs.showPermissionDialog(this, "Go to settings.",
                    "You have denied some permission. Allow Phone permission at [Settings] > [Permissions].",
                    new OpenSettings(this), 4);
        } else {
            // Uses code 250, so the answer comes back into the grant branch above.
            c0.a_2.d(this, new String[]{"android.permission.CAMERA"}, 250);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);

        c_2 manager = captureManager;
        if (manager != null) {
            manager.onSaveInstanceState(bundle);
        }
    }

    @Override
    public void onTorchOff()
    {
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent)
    {
        // The barcode view gets the key first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, keyEvent) || super.onKeyDown(keyCode, keyEvent);
    }

    public void onPause()
    {
        super.onPause();

        c_2 manager = captureManager;
        if (manager != null) {
            manager.f();
        }
    }

    public void onResume()
    {
        super.onResume();

        c_2 manager = captureManager;
        if (manager != null) {
            manager.g();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Runs on every start, including returns from the settings page.
        AlertDialogs.requestCameraPermission(this, new String[]{"android.permission.CAMERA"});
    }
}
