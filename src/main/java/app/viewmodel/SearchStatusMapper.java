package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.galtenix.app.vo.PagedResource;

import app.loading.NullableLiveData;

import pi.l_2;

/**
 * Returns the resource's status LiveData for search results.
 */
public final class SearchStatusMapper extends l_2 implements oi.l_2 {
    public static final SearchStatusMapper INSTANCE = new SearchStatusMapper(1);

    public SearchStatusMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        PagedResource it = (PagedResource) o;
        LiveData status = it.getStatus();
        // A null status is replaced by an empty NullableLiveData so the mapped stream always has a
        // source.
        if (status == null) {
            status = new NullableLiveData<>();
        }

        return status;
    }
}
