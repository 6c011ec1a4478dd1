/*
 * Sorts product history by descending search id by swapping the operands: ids 3 and 7 compare as
 * (7, 3), so 7 comes first. An item that is not a SearchProduct throws on the cast.
 */
package search

import com.galtenix.app.vo.search.SearchProduct

/** Orders the product search history newest first (the higher search id first). */
class ProductComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as SearchProduct).searchId, (a as SearchProduct).searchId)
}
