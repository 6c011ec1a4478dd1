/*
 * Gives Gson a TypeToken carrying the generic type ArrayList of ProductExtra, for deserializing.
 */
package com.galtenix.app.db.converters;

import com.google.gson.reflect.TypeToken;
import com.galtenix.app.vo.product.ProductExtra;

import java.util.ArrayList;

public final class ExtrasConverter$jsonToArrayList$1 extends TypeToken<ArrayList<ProductExtra>> {}
