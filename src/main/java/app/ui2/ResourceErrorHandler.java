/*
 * Takes a Resource and, only when its status is ERROR, shows its message as an error toast on the
 * StoreProducts activity. Other statuses, or a null activity from o(), show nothing, and every
 * path returns ci.m_2.a.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.ui3.AlertDialogs;

public final class ResourceErrorHandler extends pi.l_2 implements oi.l_2 {
    public final StoreProducts storeProducts;

    public ResourceErrorHandler(StoreProducts storeProducts) {
        super(1);
        this.storeProducts = storeProducts;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus() == Status.ERROR) {
            FragmentActivity activity = this.storeProducts.o();
            if (activity != null) {
                AlertDialogs.showErrorToast(resource.getMsg(), activity);
            }
        }
        return ci.m_2.a;
    }
}
