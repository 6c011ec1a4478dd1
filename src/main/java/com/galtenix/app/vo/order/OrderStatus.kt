/*
 * Carries a status and role; Gson maps the JSON key "id" onto prepareId.
 */
package com.galtenix.app.vo.order

import com.google.gson.annotations.SerializedName as b_2

data class OrderStatus(

    @b_2("id")
    val prepareId: Int?,

    val status: String?,

    val role: String?
)
