/*
 * Wraps a non-null list of CustomerAddress entries; data-class equality compares list contents.
 */
package com.galtenix.app.vo.auth.address.management

data class CustomerAddressRequest(
    val customerAddress: List<CustomerAddress>
)
