/*
 * Carries the search screen's two arguments to and from a Bundle. toBundle and fromBundle use the
 * same keys, so a round trip gives back equal arguments.
 */
package search

import android.os.Bundle

/**
 * The search screen's arguments (navigation action action_search): the text to start with and
 * whether stores (true) or a store's products (false) are searched.
 */
data class SearchFragmentArgs(val search: String, val hasStore: Boolean) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("search", search)
        putBoolean("hasStore", hasStore)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            // Both keys must be present. A missing key, or a search key that holds null, throws
            // IllegalArgumentException from require or requireNotNull.
            require(bundle.containsKey("search")) { "Required argument \"search\" is missing and does not have an android:defaultValue" }
            val search = requireNotNull(bundle.getString("search")) { "Argument \"search\" is marked as non-null but was passed a null value." }
            require(bundle.containsKey("hasStore")) { "Required argument \"hasStore\" is missing and does not have an android:defaultValue" }
            // hasStore is read only after its key has been checked, because getBoolean alone would
            // quietly give false for a missing key.
            return SearchFragmentArgs(search, bundle.getBoolean("hasStore"))
        }
    }
}
