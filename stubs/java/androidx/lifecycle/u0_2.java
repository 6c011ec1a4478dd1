/** Stand-in: the obfuscated name of androidx.lifecycle.ViewModel. */
package androidx.lifecycle;

public abstract class u0_2 extends ViewModel {
    public u0_2() {
        super();
    }
}
