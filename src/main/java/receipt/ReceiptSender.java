/*
 * Kotlin suspend-style call that takes store id, order code and timestamp strings, completes with
 * Unit, and may throw JSONException.
 */
package receipt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface ReceiptSender {
    Object sendReceiveReceipt(String storeId, String orderCode, String timestamp, Continuation<? super Unit> continuation) throws JSONException;
}
