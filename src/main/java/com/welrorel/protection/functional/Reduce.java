/*
 * Folds an iterator into one value by passing the running result and each element to an
 * Accumulator.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class Reduce {

    // The keys and the seed do not change the operation.
    public static Object dispatch(Object[] args, int key0, int key1, int seed) {
        return reduce((Iterator) args[0], args[1], (Accumulator) args[2]);
    }

    public static <A, E> A reduce(Iterator<E> iterator, A initial, Accumulator<A, E, A> accumulator) {
        A result = initial;
        // An empty iterator returns initial unchanged; a CachedIterator over a non-empty source
        // never ends this loop.
        while (iterator.hasNext()) {
            result = accumulator.accumulate(result, iterator.next());
        }
        return result;
    }
}
