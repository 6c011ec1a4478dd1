/** Stand-in: the obfuscated name of kotlin.collections.CollectionsKt (its ___CollectionsKt part); hands on to it. */
package di;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class p_2 {
    private p_2() {
    }

    /** toMutableList(Collection): always an ArrayList. */
    public static <T> ArrayList<T> A1(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static <T> Set<T> C1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** asSequence; R8 reads the captured iterable as field a of the returned sequence. */
    public static <T> a_3<T> g1(Iterable<? extends T> iterable) {
        return new a_3<>(iterable);
    }

    /** contains */
    public static <T> boolean h1(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** plus(Collection, element): always an ArrayList. */
    public static <T> ArrayList<T> t1(Collection<? extends T> collection, T element) {
        return (ArrayList<T>) CollectionsKt.plus(collection, element);
    }

    /** sortedWith */
    public static <T> List<T> v1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> z1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** The sequence asSequence returns (CollectionsKt.asSequence(iterable)), keeping the iterable as field a. */
    public static final class a_3<T> implements Sequence<T> {
        public final Iterable<? extends T> a;
        private final Sequence<T> sequence;

        a_3(Iterable<? extends T> iterable) {
            this.a = iterable;
            this.sequence = CollectionsKt.asSequence(iterable);
        }

        @Override
        public Iterator<T> iterator() {
            return sequence.iterator();
        }
    }
}
