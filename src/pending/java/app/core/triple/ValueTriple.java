/*
 * An immutable holder of two config keys and a config value with value-based equality. equals
 * compares all three components null-safely with Objects.equals, and hashCode combines the same
 * components so equal triples hash equally.
 */
package app.core.triple;

import java.util.Objects;

public final class ValueTriple
{
    public final eb.ConfigKey first;
    public final eb.ConfigKey second;
    public final eb.ConfigValue third;

    public ValueTriple(eb.ConfigKey from, eb.ConfigKey merged, eb.ConfigValue value) {
        this.first = from;
        this.second = merged;
        this.third = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof app.core.triple.ValueTriple)) {
            return false;
        } else {
            app.core.triple.ValueTriple that = (app.core.triple.ValueTriple)other;
            boolean result;
            if (Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second) && Objects.equals(this.third, that.third)) {
                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the three component hashes, with null counting as 0. Swapping first and second
        // gives the same hash, and equal keys cancel out: (k, k, null) hashes to 0.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // Renders as "[ first , second : value ]" using the keys' toString and the value's value
        // field. A null value prints "null", and a null key prints "null" through string
        // concatenation.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : this.third.value) + " ]";
    }
}
