package receipt;

import ci.m_2;

import app.coroutines.context.d_2;

import org.json.JSONException;

public interface ReceiptSender {
    /**
     * May throw JSONException; the m_2 result comes back through continuation.
     */
    Object sendReceiveReceipt(String storeId, String orderCode, String timestamp, d_2<? super m_2> continuation) throws JSONException;
}
