/*
 * Handles a failed fee request by parsing its msg as a JSON error and acting on its "code" field.
 * MAINTENANCE opens a MaintenanceDialog. HAS_UNAVAILABLE_PRODUCTS splits the cart's product ids
 * into an unavailable list and a remaining list on the Cart and passes both to its adapter. Any
 * other code shows the message. Text that fails to parse, or that lacks a field read here, is
 * shown as it is.
 */
package com.galtenix.app.ui.cart

import androidx.fragment.app.DialogFragment
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.fee.Fee
import app.ui.addons.MaintenanceDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

suspend fun CoroutineScope.doFeesFailure(feeResource: Resource<Fee?>, cart: Cart) {
    try {
        // A null msg becomes the text "null", which is not a JSON object, so control falls through
        // to the catch.
        val json = JSONObject(java.lang.String.valueOf(feeResource.msg))
        when (json.getString("code")) {
            "MAINTENANCE" -> {
                val maintenanceDialog: DialogFragment =
                    MaintenanceDialog(json.getJSONObject("context").getString("maintenance").toString())
                maintenanceDialog.show(cart.requireActivity().supportFragmentManager, "Cart")
            }
            "HAS_UNAVAILABLE_PRODUCTS" -> {
                Cart.showMessage(cart, json.getString("message").toString())
                val jsonArray = json.getJSONObject("context").getJSONArray("productIds")
                // Both lists are emptied first so that ids from an earlier failure don't remain;
                // storeIdList holds product ids here, not store ids.
                cart.storeIdList.clear()
                cart.notStoreIdList.clear()
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val pId = Integer.parseInt(jsonArray.get(i).toString())
                    cart.storeIdList.add(pId)
                }
                for (j in cart.cartItems.orEmpty().indices) {
                    // Runs once per cart item, and a null productId is recorded as 0.
                    // Cart [5, 7, null] with unavailable [5] gives [7, 0].
                    if (cart.cartItems!![j].productId == null || cart.storeIdList.none { it == cart.cartItems!![j].productId }) cart.notStoreIdList.add(
                        cart.cartItems!![j].productId ?: 0
                    )
                }
                val r = async { cart.storeIdList }
                val nr = async { cart.notStoreIdList }
                val resp = r.await()
                val nResp = nr.await()
                Objects.toString(resp)
                Objects.toString(nResp)
                // The ids returned by the server are flagged true, and every other cart product is
                // flagged false.
                cart.adapter.update(resp, true)
                cart.adapter.update(nResp, false)
            }
            else -> {
                if(json.has("context")) {
                    if(json.getString("context") != null) {
                        // A message "Fee error" with context "Out of zone" is shown as "Fee
                        // error", a blank line, "Reason:", then "Out of zone".
                        Cart.showMessage(cart, json.getString("message") + "\n\nReason:\n" + json.getString("context"))
                    }
                    else{
                        Cart.showMessage(cart, json.getString("message").toString())
                    }
                }
                else{
                    Cart.showMessage(cart, json.getString("message").toString())
                }
            }
        }
    } catch (ex: JSONException) {
        // Reached when msg is not a JSON object or when any field read above is absent.
        Cart.showMessage(cart, java.lang.String.valueOf(feeResource.msg))
    }
}
