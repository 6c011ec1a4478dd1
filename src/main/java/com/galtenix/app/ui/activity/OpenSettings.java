/*
 * Action object for ScanQr: invoke builds an application-details settings intent and starts it
 * from the stored activity.
 */
package com.galtenix.app.ui.activity;

import android.content.Intent;
import android.net.Uri;

import ci.m_2;

import oi.a_2;

import pi.l_2;

// Opens the system settings page of this app.
public final class OpenSettings extends l_2 implements a_2
{
    public final ScanQr scanQr;

    public OpenSettings(ScanQr scanQr)
    {
        super(0);
        // Kept so invoke can start the settings screen from that activity.
        this.scanQr = scanQr;
    }

    @Override
    public final Object invoke()
    {
        // The package URI is fixed, so this always opens the page for com.galtenix.app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.galtenix.app"));
        this.scanQr.startActivity(intent);

        return m_2.a;
    }
}
