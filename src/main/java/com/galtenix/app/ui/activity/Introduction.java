/*
 * Activity that shows the introduction layout, hands out its injector field through a(), and lets
 * G delegate upward navigation to m0_2.a(this).
 */
package com.galtenix.app.ui.activity;

import android.os.Bundle;

import com.galtenix.app.R;

import i1.m0_2;

public final class Introduction extends h.d_2 implements mh.c_2
{
    /**
     * Not assigned in this class; a() returns it unchanged, so it is null if nothing sets it.
     */
    public mh.b_2<Object> dispatchingAndroidInjector;

    @Override
    public final boolean G()
    {
        return m0_2.a(this).navigateUp();
    }

    @Override
    public final mh.b_2<Object> a()
    {
        return dispatchingAndroidInjector;
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        setContentView(R.layout.activity_introduction);
    }
}
