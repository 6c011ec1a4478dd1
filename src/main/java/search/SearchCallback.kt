/*
 * A one-method listener for a finished store search.
 */
package search

/**
 * Receives the store search that SearchFragment hands back to the Stores tab (set on
 * SearchFragment.searchCallback by Stores).
 */
interface SearchCallback {
    /**
     * The text arrives trimmed and non-empty from the search field's action listener.
     */
    fun onSearch(search: String)
}
