/*
 * Shared single instance that maps a PagedResource to getList(); ProductViewModel applies it to
 * the ChoiceFilterPager pages. A null input throws.
 */
package app.viewmodel;

import com.galtenix.app.vo.PagedResource;

import pi.l_2;

public final class ChoiceItemsMapper extends l_2 implements oi.l_2 {
    public static final ChoiceItemsMapper INSTANCE = new ChoiceItemsMapper(1);

    public ChoiceItemsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PagedResource it = (PagedResource) o;
        return it.getList();
    }
}
