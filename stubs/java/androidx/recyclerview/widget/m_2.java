/** Stand-in: the obfuscated name of androidx.recyclerview.widget.DiffUtil; only its ItemCallback is used. */
package androidx.recyclerview.widget;

public final class m_2 {
    private m_2() {
    }

    /** Stand-in: DiffUtil.ItemCallback; its obfuscated a is areContentsTheSame and b is areItemsTheSame. */
    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        /** areContentsTheSame. */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame. */
        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
