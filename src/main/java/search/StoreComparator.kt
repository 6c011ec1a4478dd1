/*
 * Sorts store history by descending search id: ids 2 and 5 compare as (5, 2), so 5 comes first. An
 * item that is not a SearchStore throws on the cast.
 */
package search

import com.galtenix.app.vo.search.SearchStore

/** Orders the store search history newest first (the higher search id first). */
class StoreComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as SearchStore).searchId, (a as SearchStore).searchId)
}
