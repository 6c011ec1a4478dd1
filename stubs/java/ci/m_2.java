/** Stand-in: the obfuscated name of kotlin.Unit, kept for its value a = Unit.INSTANCE (the type itself is written kotlin.Unit). */
package ci;

import kotlin.Unit;

public final class m_2 {
    private m_2() {
    }

    public static final Unit a = Unit.INSTANCE;
}
