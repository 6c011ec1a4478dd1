/*
 * Lays out children as a ConstraintLayout whose width is forced to one side of the incoming
 * measure specs and whose height is that side grown or shrunk by a percentage. The constructor
 * reads mode, percentage and inverse from styled attributes, and onMeasure combines them into two
 * EXACTLY specs before delegating to ConstraintLayout.
 */
package com.galtenix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.action.ThemeAttrs;

/**
 * Constraint layout measured as a square on the chosen side, with its height enlarged or reduced
 * by a percentage of that side.
 */
public final class SquareConstraint extends ConstraintLayout {
    public final int widthMode = 1;
    public final int heightMode = 2;

    // 0 uses the smaller side, widthMode the width and heightMode the height
    public int mode = 0;

    /**
     * The value 1 is treated as "no adjustment" in onMeasure, not as one percent.
     */
    public int percentage = 1;

    public boolean inverse = false;

    public SquareConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.attrs);
            if (typedArray != null) {
                // Indices 0, 3 and 1 refer to positions within ThemeAttrs.attrs, and the defaults
                // keep a plain square.
                mode = typedArray.getInt(0, 0);
                percentage = typedArray.getInt(3, 1);
                inverse = typedArray.getBoolean(1, false);
            }
        } finally {
            if (typedArray != null) {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                typedArray.recycle();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int dimension = Math.min(width, height);
        // Any mode other than widthMode or heightMode falls back to the smaller side.
        dimension = mode == widthMode ? width : mode == heightMode ? height : dimension;
        // Division comes first, so precision is lost: a dimension of 250 at 10 gives 2 * 10 = 20,
        // not 25.
        int offset = (dimension / 100) * percentage;
        // For example, a dimension of 400 at 10 gives a height of 440, or 360 when inverse is set.
        height = percentage == 1 ? dimension : inverse ? (dimension - offset) : (dimension + offset);
        super.onMeasure(MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public final int getPercentage() {
        return this.percentage;
    }

    public final void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
