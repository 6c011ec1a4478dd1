/*
 * A second Gson type token for the same List of Choice type, as its own class.
 */
package com.galtenix.app.ui.auth.address;

import com.google.gson.reflect.TypeToken;
import com.galtenix.app.vo.product.option.Choice;

import java.util.List;

public final class ChoiceListTypeToken2 extends TypeToken<List<? extends Choice>> {
}
