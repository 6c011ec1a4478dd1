/*
 * Holds one province entry; both the id and the value may be null.
 */
package com.galtenix.app.vo.auth.address.province

data class Province(
    val provinceId: Int?,
    val value: String?
)
