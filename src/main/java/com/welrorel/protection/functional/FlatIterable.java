package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

/**
 * An iterable which returns a flat list of objects contained within a list of iterables.
 *
 * @param <E> the element type
 */
public final class FlatIterable<E> implements Iterable<E> {

    /**
     * Shared static counters kept in 0..127, updated on every dispatch call.
     */
    private static int counterA = 1;
    private static int counterB = 0;

    // Mapper applied to each source iterable before the results are flattened
    private static final Mapper factory = Mappers.toIterator;

    /**
     * Iterated afresh on every iterator() call, so each returned iterator starts from the first
     * source.
     */
    private final Iterable<Iterable<E>> sources;

    static {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    private FlatIterable(final Iterable<Iterable<E>> sources) {
        this.sources = sources;
    }

    /**
     * Returns an iterable whose iterators will traverse all objects returned by iterators
     * of the source objects
     *
     * @param source the source list of iterable objects
     * @param <T>    the element type
     * @return an iterable which will traverse all objects
     */
    public static <T> Iterable<T> flatten(final Iterable<Iterable<T>> source) {
        // Wraps the argument without copying it; later changes to the outer iterable are seen by
        // iterators created afterwards.
        return (Iterable<T>) dispatch(new Object[]{source}, 1303479325,
            -1303479325, (int) System.currentTimeMillis());
    }

    /**
     * Returns an iterable which traverses all objects on all of the provided iterables. The
     * objects are yielded in order.
     *
     * @param sources the iterables
     * @param <T>     the element type
     * @return an iterable which will traverse all objects
     */
    @SafeVarargs
    public static <T> Iterable<T> flattenAll(final Iterable<T>... sources) {
        // The varargs array is passed as one element, so the array itself, not its contents,
        // reaches concatArray.
        return (Iterable<T>) dispatch(new Object[]{sources}, -106039774,
            106039776, (int) System.currentTimeMillis());
    }

    @Override
    public final Iterator<E> iterator() {
        return (Iterator<E>) dispatch(new Object[]{this}, 1303298219,
            -1303298218, System.identityHashCode(this));
    }

    // Selects the operation from a key mixed out of the three numeric arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int mask = ~first | ~third;
        // The selector is 1 for iterator(), 2 for flattenAll and any other value builds a
        // FlatIterable; the constant pair at each call site fixes the route.
        int selector = (first | ~(second | third)) * 519
                + ((~(mask | second) | ~(first | second | third)) * -519
                + ((~mask | second) * 519 + (second * -518 + first * -518)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                // Default branch: wraps the given iterable of iterables without copying it.
                Iterable iterable = (Iterable) args[0];
                result = new FlatIterable<>(iterable);
                int state = counterA;
                int both = state & 0x75;
                int either = -(-(state ^ 0x75 | both));
                counterB = (((both | either) << 1) - (either ^ both)) % 128;
            } else {
                result = concatArray(args);
            }
        } else {
            // iterator(): maps every source to its iterator, then flattens the mapped sequence
            // lazily.
            Object[] flattenArgs = new Object[1];
            Object[] mapArgs = new Object[2];
            FlatIterable flat = (FlatIterable) args[0];
            int state = counterA;
            counterB = ((state ^ 0x45) + ((state & 0x45) << 1)) % 128;
            mapArgs[0] = factory;
            mapArgs[1] = flat.sources;
            // The MappingIterable key pair must keep selecting its factory branch; a changed pair
            // sends these arguments to a different operation.
            flattenArgs[0] = (Iterable) MappingIterable.dispatch(mapArgs, -1595081044, 1595081044,
                (int) System.currentTimeMillis());
            result = (Iterator) FlatIterator.dispatch(flattenArgs, 494725500, -494725498,
                (int) System.currentTimeMillis());
            int state1 = counterB;
            counterA = (-2 - ~((state1 & 0x1c) + (state1 | 0x1c))) % 128;
        }
        return result;
    }

    private static Object concatArray(Object[] params) {
        Object[] forwarded = new Object[1];
        Iterable[] iterables = (Iterable[]) params[0];

        int state = counterB;
        int sum = ((state | 0x13) << 1) - (state ^ 0x13);
        counterA = sum % 128;
        int parity = sum % 2;

        // Arrays.asList gives a fixed-size view backed by the varargs array, so the order of the
        // arguments is the order of iteration.
        forwarded[0] = Arrays.asList(iterables);
        long currentTimeMillis = System.currentTimeMillis();
        Iterable result;
        if (parity == 0) {
            // Forwards to the same constants flatten uses, so flattenAll(a, b) behaves like
            // flatten(asList(a, b)).
            result = (Iterable) dispatch(forwarded, 1303479325, -1303479325, (int) currentTimeMillis);
            int crash = 87 / 0;
        } else {
            result = (Iterable) dispatch(forwarded, 1303479325, -1303479325, (int) currentTimeMillis);
        }

        System.currentTimeMillis();

        System.currentTimeMillis();

        return result;
    }
}
