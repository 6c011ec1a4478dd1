/** Stand-in: the obfuscated name of androidx.paging.DataSource; only its Factory is used. */
package m1;

import androidx.paging.DataSource;

public final class e_2 {
    private e_2() {
    }

    /** Stand-in: DataSource.Factory; its obfuscated a is create. */
    public abstract static class a_2<K, V> extends DataSource.Factory<K, V> {
        /** create. */
        public abstract DataSource<K, V> a();

        @Override
        public DataSource<K, V> create() {
            return a();
        }
    }
}
