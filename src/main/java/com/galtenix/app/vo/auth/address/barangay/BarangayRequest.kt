/*
 * Wraps a non-null list of Barangay entries, which may be empty.
 */
package com.galtenix.app.vo.auth.address.barangay

data class BarangayRequest(
    val barangay: List<Barangay>
)
