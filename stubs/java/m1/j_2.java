/** Stand-in: the obfuscated name of androidx.paging.PagedListAdapter; bridges the adapter methods to the obfuscated names and hands the obfuscated calls on. */
package m1;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class j_2<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {
    protected j_2(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * onCreateViewHolder; the parent is always the RecyclerView. Each adapter overrides either this
     * or onCreateViewHolder (some already use the real name); the other hands on to it.
     */
    public VH j(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /** onBindViewHolder; each adapter overrides either this or onBindViewHolder. */
    public void i(VH holder, int position) {
        onBindViewHolder(holder, position);
    }

    /** getItemCount. */
    public int c() {
        return super.getItemCount();
    }

    /** getItemViewType. */
    public int e(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds for an attached adapter;
        // PagedListAdapter takes any ViewGroup, but here another ViewGroup throws
        // ClassCastException.
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        i(holder, position);
    }

    @Override
    public int getItemCount() {
        return c();
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    /** getCurrentList. */
    public final PagedList<T> o() {
        return getCurrentList();
    }

    /** getItem. */
    public final T p(int position) {
        return getItem(position);
    }

    /** submitList. */
    public final void q(PagedList<T> pagedList) {
        submitList(pagedList);
    }
}
