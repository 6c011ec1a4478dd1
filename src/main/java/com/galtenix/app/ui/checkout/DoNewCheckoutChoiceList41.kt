/*
 * Another Gson type token for List<Choice>, the same type as its sibling.
 */
package com.galtenix.app.ui.checkout

import com.google.gson.reflect.TypeToken
import com.galtenix.app.vo.product.option.Choice

private class DoNewCheckoutChoiceList41 : TypeToken<List<Choice>>()
