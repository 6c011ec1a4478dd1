/*
 * The same Gson List<? extends Choice> token, used by getFees when it parses choices in the loop
 * over multi-count stores.
 */
package com.galtenix.app.ui.auth.address;

import com.google.gson.reflect.TypeToken;
import com.galtenix.app.vo.product.option.Choice;

import java.util.List;

public final class AddressFragment$getFees$lambda$19$$inlined$fromJson$1 extends TypeToken<List<? extends Choice>> {}
