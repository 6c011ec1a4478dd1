/*
 * An edit text for an optional note to one store, tagged with that store's id as text.
 */
package com.galtenix.app.ui.checkout

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The checkout's note to one store. Its tag holds the store's id as text, which the order builder
 * reads back (DoCheckoutOrderCoroutine) to send the note with that store's order.
 */
class NoteEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    constructor(context: Context, storeId: Int?) : this(context) {
        // A null id makes the tag the text "null", since toString on a null Int gives that.
        tag = storeId.toString()
        hint = "Note to the store (optional)"
        // Typed or pasted input past 250 characters is cut off at 250.
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    companion object {
        const val MAX_LENGTH = 250
    }
}
