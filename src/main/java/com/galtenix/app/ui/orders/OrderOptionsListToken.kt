/*
 * Lets Gson read a JSON array as List<OrderOptions> by capturing that generic type.
 */
package com.galtenix.app.ui.orders

import com.google.gson.reflect.TypeToken
import com.galtenix.app.vo.order.options.OrderOptions

class OrderOptionsListToken : TypeToken<List<OrderOptions>>()
