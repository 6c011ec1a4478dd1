/*
 * Holds one saved customer address with its store, label, timestamps and coordinate.
 */
package com.galtenix.app.vo.auth.address

/**
 * Every property is nullable with a null default, so any field may be absent.
 */
data class AddressSaveV2(
    val addressId: Int? = null,
    val serviceableName: String? = null,
    val addressDisplayName: String? = null,
    val addressLandmark: String? = null,
    val addressLabel: String? = null,
    val customerId: Int? = null,
    val addressDateCreated: String? = null,
    val addressDateUpdated: String? = null,
    val addressDateDeleted: String? = null,
    val storeId: Int? = null,
    val addressCoordinate: AddressCoordinate? = null

)
