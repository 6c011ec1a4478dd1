/*
 * EditText that notifies registered PasteListener objects whenever the paste context-menu item is
 * chosen. Listeners run in list order after super has handled the item, and super's consumed
 * result is returned unchanged.
 */
package com.galtenix.app.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

import glide.requests.PasteListener;

public final class GoEditText extends EditText {
    public ArrayList<PasteListener> listeners = new ArrayList<>();

    @Override
    public final boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        // Listeners are notified even if super returned false, and other menu ids trigger no
        // notification.
        if (id == android.R.id.paste) {
            for (PasteListener listener : listeners) {
                listener.onPaste();
            }
        }
        return consumed;
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final ArrayList<PasteListener> getListeners$app_release() {
        return this.listeners;
    }

    /**
     * This replaces the whole list, and the paste loop iterates it directly, so it must not be
     * null.
     */
    public final void setListeners$app_release(ArrayList<PasteListener> listeners) {
        this.listeners = listeners;
    }
}
