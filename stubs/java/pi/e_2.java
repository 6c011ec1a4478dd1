/** Stand-in: the obfuscated name of kotlin.jvm.internal.DefaultConstructorMarker, the always-null last parameter of synthetic default-argument constructors. */
package pi;

public final class e_2 {
    private e_2() {
    }
}
