// Forwards to com.google.common.collect.ImmutableSet.of (guava): r(e1, ..., e6, others) keeps the order given.
package v5;

import com.google.common.collect.ImmutableSet;

public abstract class P_2<E> {
    private P_2() {
    }

    @SafeVarargs
    public static <E> ImmutableSet<E> r(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return ImmutableSet.of(e1, e2, e3, e4, e5, e6, others);
    }
}
