/*
 * Immutable user record whose fields, including token and role, may all be null.
 */
package com.galtenix.app.vo.auth

data class User (
        val customerId: Int?,
        val customerEmail: String?,
        val phoneNumber: String?,
        val fullName: String?,
        val token: String?,
        val role:String?,
        val customerPicture: String?
)
