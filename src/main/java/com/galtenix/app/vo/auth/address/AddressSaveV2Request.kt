/*
 * Groups saved addresses with a supported-address count and the customer's address count.
 */
package com.galtenix.app.vo.auth.address

data class AddressSaveV2Request (
    val address : List<AddressSaveV2>? = null,
    val totalSupportedAddress: Int? = null,
    val totalCustomerAddress: Int? = null

)
