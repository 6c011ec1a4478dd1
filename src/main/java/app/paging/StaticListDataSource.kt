/*
 * Serves pages of a fixed in-memory list through PositionalDataSource and reports the list size as
 * the total count.
 */
package app.paging

import androidx.paging.PositionalDataSource

/**
 * A data source over a list already in memory (the current orders merged with the order kept by
 * SessionManager): every page is cut from the list, nothing is fetched.
 */
class StaticListDataSource<T : Any>(private val items: List<T>) : PositionalDataSource<T>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        val total = items.size
        // These helpers fit the requested start and size within total, so the subList bounds below
        // stay in range.
        val start = computeInitialLoadPosition(params, total)
        val size = computeInitialLoadSize(params, start, total)
        callback.onResult(items.subList(start, start + size), start, total)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // Both ends are capped at the list size, so a range past the end yields an empty page.
        // Example: with 10 items, start 8 and size 5 yield items 8 and 9.
        val start = minOf(params.startPosition, items.size)
        val end = minOf(items.size, start + params.loadSize)
        callback.onResult(items.subList(start, end))
    }
}
