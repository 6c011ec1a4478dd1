/** Stand-in: the obfuscated name of androidx.recyclerview.widget.ListAdapter; bridges the adapter methods to the obfuscated names and hands the obfuscated calls on. */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class u_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected u_2(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * onCreateViewHolder; the parent is always the RecyclerView. Each adapter overrides either this
     * or onCreateViewHolder (some already use the real name); the other hands on to it.
     */
    public VH j(RecyclerView parent, int viewType) {
        // If a subclass overrides neither j nor onCreateViewHolder, the two call each other until
        // StackOverflowError; in ListAdapter that missing override is a compile error.
        return onCreateViewHolder(parent, viewType);
    }

    /** onBindViewHolder; each adapter overrides either this or onBindViewHolder. */
    public void i(VH holder, int position) {
        onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        i(holder, position);
    }

    /** getItem. */
    public final T o(int position) {
        return getItem(position);
    }

    /** submitList. */
    public final void p(List<T> list) {
        submitList(list);
    }
}
