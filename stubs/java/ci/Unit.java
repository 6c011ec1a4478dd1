/** Stand-in: kotlin.Unit under the ci package, kept for its obfuscated value a = Unit.INSTANCE where a file uses only the value. */
package ci;

public final class Unit {
    private Unit() {
    }

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
