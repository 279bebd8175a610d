/*
 * Cycles through an Iterable without end: it keeps the source and a current iterator, and when
 * that iterator runs dry, hasNext or next swaps in a fresh one from the source. A static dispatch
 * routes calls to these methods or to the factory by the sum of its keys.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class CachedIterator<E> implements Iterator<E> {

    private final Iterable<E> source;
    private Iterator<E> delegate;

    private CachedIterator(Iterable<E> source) {
        this.source = source;
        this.delegate = source.iterator();
    }

    // Selects the operation by the sum of both keys; the seed is ignored.
    public static Object dispatch(Object[] args, int key0, int key1, int seed) {
        // Example: keys 1 and 2 sum to 3 and call hasNext; any sum other than 1, 2 or 3 calls
        // next.
        switch (key0 + key1) {
            case 1:
                ((CachedIterator) args[0]).remove();
                return null;
            case 2:
                return of((Iterable) args[0]);
            case 3:
                return ((CachedIterator) args[0]).hasNext();
            default:
                return ((CachedIterator) args[0]).next();
        }
    }

    @Override
    public boolean hasNext() {
        // Because of this restart, hasNext is false only when a freshly obtained iterator is also
        // empty, so a non-empty source never ends.
        if (!this.delegate.hasNext()) {
            this.delegate = this.source.iterator();
        }
        return this.delegate.hasNext();
    }

    @Override
    public E next() {
        if (!this.delegate.hasNext()) {
            this.delegate = this.source.iterator();
        }
        return this.delegate.next();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }

    public static <E> Iterator<E> of(Iterable<E> source) {
        return new CachedIterator<>(source);
    }
}
