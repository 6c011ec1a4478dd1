/*
 * Gson type token whose subclass keeps AddressBody as its runtime type.
 */
package com.galtenix.app.ui.checkout

import com.google.gson.reflect.TypeToken
import com.galtenix.app.vo.auth.address.AddressBody

private class AddressBodyTypeToken : TypeToken<AddressBody>()
