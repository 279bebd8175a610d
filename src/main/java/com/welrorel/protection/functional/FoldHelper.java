/*
 * Left-folds an iterator: each remaining element is combined with the accumulator, the result
 * becomes the new accumulator, and the last accumulator is returned. The static counters cursor
 * and phase change on each step and are shared by all calls.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class FoldHelper {
    private static int cursor = 1;
    private static int phase;

    /**
     * Folds the remaining elements of the iterator into the accumulator using the combiner.
     */
    public static <A,E> A fold(Iterator<E> iterator,A initial,Combiner<A,E,A> combiner) {
        while (iterator.hasNext()) {
            int current = phase;
            // Works out to phase + 31; for example, phase 0 gives 31. Phase is only ever assigned
            // even values, so j is odd.
            int j = ((current | 0x20) << 1) - (current ^ 0x20) - 1;
            cursor = j % 128;
            if (j % 2 == 0) {
                combiner.combine(initial, iterator.next());
                throw null;
            }
            initial = combiner.combine(initial, iterator.next());
            int next = cursor + 39;
            phase = next % 128;
            int parity = next % 2;
        }
        int current = cursor;
        int mask = current | 0x79;
        int k = (mask << 1) - (~(current & 0x79) & mask);
        phase = k % 128;
        int parity = k % 2;
        return initial;
    }

}
