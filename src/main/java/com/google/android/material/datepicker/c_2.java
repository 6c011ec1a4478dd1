/*
 * Holds eight views of one inflated layout as a ViewBinding, and the first view is the root that
 * getRoot returns. Every field is typed View, so each caller must cast a field to the widget type
 * its own layout puts in that slot.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The project's view binding for the layouts built from eight views (the intro page
 * fragment_intro_delivery_layout and the tip dialog): a is the root, b..h the child views in the
 * order the layout's owner passes them. The build merged these bindings into one class under
 * this name; callers cast each field to the view type they expect.
 */
public final class c_2 implements ViewBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    /**
     * Stores the views in the order given and checks none of them for null, so a caller must pass
     * views it has already found.
     */
    public c_2(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
