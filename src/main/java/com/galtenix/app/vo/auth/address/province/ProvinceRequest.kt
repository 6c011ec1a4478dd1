/*
 * Wraps a non-null list of Province entries, which may be empty.
 */
package com.galtenix.app.vo.auth.address.province

data class ProvinceRequest(
    val provinces: List<Province>
)
