/* Stand-in: the obfuscated name of okio.Sink. */
package xj;

/** Stand-in: the obfuscated name of okio.Sink. */
public interface s_2 extends okio.Sink {
}
