/*
 * Gson maps the JSON keys x and y to these nullable doubles.
 */
package com.galtenix.app.vo.auth.address

import com.google.gson.annotations.SerializedName as b_2

data class AddressCoordinate (
	@b_2("x")
	val addressX: Double? = null,
	@b_2("y")
	val addressY: Double? = null,
)
