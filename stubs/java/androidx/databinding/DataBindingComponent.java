/** Stand-in for the unserved androidx.databinding runtime: the component handed to generated bindings. It extends c_2, the obfuscated name the generated constructors declare, so either name is accepted. */
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
