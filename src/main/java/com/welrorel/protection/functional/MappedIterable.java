/*
 * Lazily maps a source Iterable through a Mapper: each iterator call hands a new source iterator
 * and the mapper to MappingIterator's dispatch. Factories wrap an Iterable or varargs values, and
 * a static dispatch routes calls by key sum.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

public final class MappedIterable<F, T> implements Iterable<T> {

    private final Iterable<F> source;
    private final Mapper<F, T> mapper;

    private MappedIterable(Iterable<F> source, Mapper<F, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    // Selects the operation by the sum of both keys; the seed is ignored.
    public static Object dispatch(Object[] args, int key0, int key1, int seed) {
        switch (key0 + key1) {
            case 1:
                return ((MappedIterable) args[0]).iterator();
            case 2:
                // Sum 2 expects an Object array in args[1], which of turns into a list before
                // mapping.
                return of((Mapper) args[0], (Object[]) args[1]);
            default:
                return map((Mapper) args[0], (Iterable) args[1]);
        }
    }

    @Override
    public Iterator<T> iterator() {
        // The keys sum to 2; a new source iterator is taken on every call, so each returned
        // iterator starts at the beginning.
        return (Iterator<T>) MappingIterator.dispatch(new Object[]{this.source.iterator(), this.mapper},
                396597477, -396597475, (int) System.currentTimeMillis());
    }

    @SafeVarargs
    public static <F, T> Iterable<T> of(Mapper<F, T> mapper, F... values) {
        return map(mapper, Arrays.asList(values));
    }

    public static <F, T> Iterable<T> map(Mapper<F, T> mapper, Iterable<F> source) {
        return new MappedIterable<>(source, mapper);
    }
}
