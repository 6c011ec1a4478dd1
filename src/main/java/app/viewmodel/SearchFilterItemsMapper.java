package app.viewmodel;

import com.galtenix.app.vo.PagedResource;

import pi.l_2;

/**
 * Returns the PagedResource's list unchanged as the search results that become searchItems.
 */
public final class SearchFilterItemsMapper extends l_2 implements oi.l_2 {
    public static final SearchFilterItemsMapper INSTANCE = new SearchFilterItemsMapper(1);

    public SearchFilterItemsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PagedResource it = (PagedResource) o;
        return it.getList();
    }
}
