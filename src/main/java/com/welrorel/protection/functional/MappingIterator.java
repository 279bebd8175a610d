package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * An iterator for mapping to another value.
 *
 * @param <F> the source type
 * @param <T> the mapped type
 */
public final class MappingIterator<F, T> implements Iterator<T> {

    /**
     * Two shared counters kept in 0..127 and rewritten on every call; they are static, so all
     * instances and threads update the same pair without synchronization.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Applied lazily, once per element, only when next() is called.
     */
    private final Mapper<F, T> mapper;

    /**
     * Owned by this iterator; hasNext, next and remove all forward to it, so its state and this
     * iterator's state stay aligned.
     */
    private final Iterator<F> source;

    private MappingIterator(final Iterator<F> source, final Mapper<F, T> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    /**
     * Returns an iterator that traverses over the source, using the given mapping function to
     * convert the objects
     *
     * @param source the objects to be mapped
     * @param mapper the mapping function
     * @param <F>    the type to convert from
     * @param <T>    the type to map to
     * @return an iterator which will lazily traverse the mapped values
     */
    public static <F, T> Iterator<T> map(final Iterator<F> source,
                                         final Mapper<F, T> mapper) {
        // The constant pair picks the construction branch in dispatch; the third argument only
        // adds variation to the mix and must not change which branch is taken.
        return (Iterator<T>) dispatch(new Object[]{source, mapper}, 396597477,
            -396597475, (int) System.currentTimeMillis());
    }

    @Override
    public final boolean hasNext() {
        // Every public method routes through dispatch with its own constant pair, so changing
        // either constant changes which operation runs.
        return (boolean) dispatch(new Object[]{this}, 575878217,
            -575878216, System.identityHashCode(this));
    }

    @Override
    public final T next() {
        return (T) dispatch(new Object[]{this}, 1369497618,
            -1369497618, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // Removal is delegated to the source, so this throws whatever the source throws when it
        // does not support removal or next() has not been called.
        dispatch(new Object[]{this}, -1919541575,
            1919541578, System.identityHashCode(this));
    }

    // Selects the operation from a key mixed out of the three numeric arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        // The selector must come out as 1 (hasNext), 2 (create), 3 (remove) or anything else
        // (next); each caller's constant pair is chosen to land on one of these.
        int selector = (~(first | second) | ~(third | notSecond)) * 49
                + ((~(~first | notThird) | notSecond | ~(first | third)) * -49
                + ((~(notSecond | notThird) | ~(notSecond | first)) * 98 + (second * -97 + first * 50)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? nextStep(args) : removeStep(args) : createStep(args);
        } else {
            MappingIterator iterator = (MappingIterator) args[0];
            int state = counterB;
            // Both counters are reduced modulo 128 after each update, so they stay within 0..127
            // for non-negative inputs.
            counterA = ((state & 0x69) + (state | 0x69)) % 128;
            // hasNext is answered purely by the source, so an element that maps to null still
            // counts as present.
            boolean hasNext = iterator.source.hasNext();
            int state1 = counterA;
            int doubled = (state1 ^ 0x47 | state1 & 0x47) << 1;
            int negXor = -(~state1 & 0x47 | state1 & ~0x47);
            counterB = ((doubled & negXor) + (negXor | doubled)) % 128;
            result = hasNext;
        }
        return result;
    }

    private static Object removeStep(Object[] params) {
        MappingIterator iterator = (MappingIterator) params[0];
        counterA = (counterB + 43) % 128;

        // Removes the last element the source returned, which is the element whose mapped value
        // next() handed out.
        iterator.source.remove();

        int state = counterA;
        int both = state & 0x7d;
        int either = -(-(state ^ 0x7d | both));
        int sum = (both & either) + (either | both);
        counterB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object createStep(Object[] params) {
        Iterator source = (Iterator) params[0];
        Mapper mapper = (Mapper) params[1];

        // No null checks are made here; a null source or mapper fails only on first use.
        MappingIterator iterator = new MappingIterator<>(source, mapper);
        int state = counterA;
        int both = state & 0x75;
        int sum = ((state ^ 0x75 | both) << 1) - ((state | 0x75) & ~both);
        counterB = sum % 128;
        if (sum % 2 == 0) {
            int crash = 1 / 0;
        }
        return iterator;
    }

    private static Object nextStep(Object[] params) {
        MappingIterator iterator = (MappingIterator) params[0];
        int state = counterA;
        int xor = state ^ 9;
        int carry = (state & 9) << 1;
        counterB = (((xor | carry) << 1) - (carry ^ xor)) % 128;

        // The source advances before the mapper runs, so an exception from the mapper still
        // consumes that element.
        Object value = iterator.mapper.apply(iterator.source.next());

        int state1 = counterA;
        int sum = (state1 ^ 0x79) + ((state1 & 0x79) << 1);
        counterB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return value;
    }
}
