/*
 * Shared single instance that maps a PagedResource to getList(); ProductViewModel uses it to
 * derive filterItems from filterPages. A null input throws.
 */
package app.viewmodel;

import com.galtenix.app.vo.PagedResource;

import pi.l_2;

public final class FilterItemsMapper extends l_2 implements oi.l_2 {
    public static final FilterItemsMapper INSTANCE = new FilterItemsMapper(1);

    public FilterItemsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PagedResource it = (PagedResource) o;
        return it.getList();
    }
}
