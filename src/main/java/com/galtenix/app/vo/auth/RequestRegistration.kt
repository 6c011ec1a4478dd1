/*
 * Mutable holder for a registration request's name, email, password and phone.
 */
package com.galtenix.app.vo.auth

data class RequestRegistration (
    var fullName:String,
    var customerEmail: String,
    var password: String,
    var phoneNumber: String
)
