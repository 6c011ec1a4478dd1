/*
 * Holds a single nullable integer, number, as a data class.
 */
package com.galtenix.app.vo.auth.csr

data class CustomerService(
    val number: Int?
)
