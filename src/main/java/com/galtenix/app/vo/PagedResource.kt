/*
 * Bundles a paged list LiveData with an optional network status and optional refresh, retry and
 * extras.
 */
package com.galtenix.app.vo

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class PagedResource<T>(
    val list: LiveData<PagedList<T>>,
    val status: LiveData<NetworkStatus>?,
    val refresh: (() -> Unit)? = null,
    val retry: (() -> Unit)? = null,
    val extras: Any? = null
)
