/*
 * Gson type token that carries the List of Choice type for deserializing at runtime.
 */
package com.galtenix.app.ui.auth.address;

import com.google.gson.reflect.TypeToken;
import com.galtenix.app.vo.product.option.Choice;

import java.util.List;

public final class ChoiceListTypeToken extends TypeToken<List<? extends Choice>> {
}
