package app.viewmodel;

import com.galtenix.app.vo.PagedResource;

import pi.l_2;

/**
 * Returns the PagedResource's list unchanged, giving the items half of a search or product stream.
 */
public final class SearchItemsMapper extends l_2 implements oi.l_2 {
    public static final SearchItemsMapper INSTANCE = new SearchItemsMapper(1);

    public SearchItemsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PagedResource it = (PagedResource) o;
        return it.getList();
    }
}
