/** Stand-in: the obfuscated name of androidx.paging.PageKeyedDataSource. */
package m1;

import androidx.paging.PageKeyedDataSource;

public abstract class g_2<K, V> extends PageKeyedDataSource<K, V> {
    public g_2() {
        super();
    }
}
