/*
 * Gson TypeToken subclass that captures Object as its generic type argument.
 */
package com.galtenix.app.util;

import com.google.gson.reflect.TypeToken;

public final class UtilExtKt$fromJson$1 extends TypeToken<Object> {}
