/*
 * Holds a shared action for order detail dialog buttons that has no effect of its own.
 */
package com.galtenix.app.ui.orders;

import kotlin.jvm.functions.Function0;

/**
 * The order detail screen's dialog actions that do nothing but close the dialog.
 */
public final class OrderDetailActions {
    private OrderDetailActions() {
    }

    /** OK of the dialog that shows a failed fee request for "order again". */
    public static final Function0<Object> FEES_ERROR_CONFIRM = new Function0<Object>() {
        @Override
        public Object invoke() {
            // Returns Unit and has no other effect.
            return kotlin.Unit.INSTANCE;
        }
    };
}
