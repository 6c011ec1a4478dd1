/*
 * Pairs a nullable Address list with supported and customer address totals.
 */
package com.galtenix.app.vo.auth.address

data class AddressRequest (
    val address: List<Address>?,
    val totalSupportedAddress: Int?,
    val totalCustomerAddress: Int?
)
