/*
 * Room calls the two static methods as a pair, one writing the list and one reading it back.
 * jsonToArrayList passes fromJson a full generic Type, because a raw ArrayList would leave Gson
 * without the ProductExtra element type.
 */
package com.galtenix.app.db.converters;

import androidx.room.TypeConverter;

import com.galtenix.app.vo.product.ProductExtra;

import java.util.ArrayList;

import converters.JsonConverters;

/**
 * Room type converter for a product's add-ons, stored in the product table's listExtras column as
 * JSON text. A null list is stored as NULL and reads back as null.
 */
public final class ExtrasConverter {
    @TypeConverter
    public static String arrayListToJson(ArrayList<ProductExtra> extras) {
        return extras == null ? null : JsonConverters.gson.g(extras);
    }

    @TypeConverter
    public static ArrayList<ProductExtra> jsonToArrayList(String json) {
        if (json == null) {
            return null;
        }
        return JsonConverters.gson.gson.fromJson(json, new ExtrasConverter$jsonToArrayList$1().getType());
    }
}
