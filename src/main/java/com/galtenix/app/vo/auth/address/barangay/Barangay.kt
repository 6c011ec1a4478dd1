/*
 * Holds one barangay as a nullable numeric id and nullable text value.
 */
package com.galtenix.app.vo.auth.address.barangay

data class Barangay(
    val barangayId: Int?,
    val value: String?
)
