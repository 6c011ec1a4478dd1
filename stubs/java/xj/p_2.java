/* Stand-in: the obfuscated name of okio.Source. */
package xj;

/** Stand-in: the obfuscated name of okio.Source. */
public interface p_2 extends okio.Source {
}
