/*
 * Pairs a store id with its note text, defaulting to zero and empty.
 */
package com.galtenix.app.vo.checkout

data class Notes(
        var storeId: Int? = 0,
        var notes: String? = ""
)
