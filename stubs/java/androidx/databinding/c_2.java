/** Stand-in for the unserved androidx.databinding runtime: the obfuscated name of DataBindingComponent. */
package androidx.databinding;

public interface c_2 {
}
