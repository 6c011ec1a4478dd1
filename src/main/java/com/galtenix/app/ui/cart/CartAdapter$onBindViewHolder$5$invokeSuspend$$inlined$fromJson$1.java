/*
 * An empty TypeToken subclass that keeps the generic type List<? extends Choice>, so Gson can read
 * a JSON array as a list of Choice.
 */
package com.galtenix.app.ui.cart;

import com.google.gson.reflect.TypeToken;
import com.galtenix.app.vo.product.option.Choice;

import java.util.List;

public final class CartAdapter$onBindViewHolder$5$invokeSuspend$$inlined$fromJson$1 extends TypeToken<List<? extends Choice>> {
}
