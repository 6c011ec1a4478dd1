/*
 * Carries an address ID, text, landmark and label, all mutable and nullable.
 */
package com.galtenix.app.vo.auth.address

data class ConfirmAddressBody(
    var addressID : Int? = null,
    var address: String? = null ,
    var landmark: String? = null,
    var labelAddress: String? = null
)
