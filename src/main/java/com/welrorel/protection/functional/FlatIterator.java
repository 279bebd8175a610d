/*
 * Walks an outer iterator of inner iterators and yields every element of each inner iterator in
 * turn, skipping empty ones. Every public method packs its arguments into an array and calls
 * dispatch, which mixes three ints into a selector and routes to create, iteratorOf, hasNextImpl,
 * nextImpl or the inline remove branch. Each instance holds the outer iterator and the inner one
 * currently being drained. Both hasNext and next advance past empty inner iterators themselves, so
 * callers need not pair them. remove only works after next has set an inner iterator.
 */
package com.welrorel.protection.functional;

import androidx.fragment.app.a;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Flattens an iterator of iterators into a single iterator.
 *
 * @param <E> the element type
 */
public final class FlatIterator<E> implements Iterator<E> {

    /**
     * Static state shared by every instance of the class; each operation rewrites one or both
     * values, reduced modulo 128, and some branches test their parity.
     */
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Inner iterator being drained; it stays null until hasNext or next first pulls from outer,
     * and remove relies on it.
     */
    private Iterator<E> current;
    /**
     * Source of inner iterators, consumed forward only; an inner iterator is replaced once it runs
     * dry.
     */
    private final Iterator<Iterator<E>> outer;

    private FlatIterator(final Iterator<Iterator<E>> outer) {
        this.outer = outer;
    }

    /**
     * Returns an iterator which returns all values from all iterators emitted from the given
     * iterator.
     *
     * @param outer the outer iterator of iterators
     * @param <E>   the element type
     * @return an iterator over all the inner iterators
     */
    public static <E> Iterator<E> flatten(Iterator<Iterator<E>> outer) {
        // Wraps the given iterator directly, whereas flattenIterable first obtains one from its
        // iterable.
        return (Iterator<E>) dispatch(new Object[]{outer}, -25456796, 25456799,
            (int) System.currentTimeMillis());
    }

    /**
     * Returns an iterator over all the elements exposed by all the nested iterators.
     *
     * @param source the source list of iterables.
     * @param <E>    the element type
     * @return an iterator over all the elements
     */
    public static <E> Iterator<E> flattenIterable(Iterable<Iterator<E>> source) {
        return (Iterator<E>) dispatch(new Object[]{source}, 494725500,
            -494725498, (int) System.currentTimeMillis());
    }

    @Override
    public final boolean hasNext() {
        // The identity hash of this instance becomes the third key part, and the boxed Boolean
        // that dispatch returns is unboxed here.
        return (boolean) dispatch(new Object[]{this}, 1715976310,
            -1715976310, System.identityHashCode(this));
    }

    @Override
    public final E next() {
        return (E) dispatch(new Object[]{this}, 1234030684,
            -1234030680, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        dispatch(new Object[]{this}, -2088605264,
            2088605265, System.identityHashCode(this));
    }

    // Selects the operation from a key mixed out of the three numeric arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The selector is built from bitwise combinations of all three ints plus weighted terms.
        // Values 1 to 4 pick a specific operation, and any other value falls through to
        // hasNextImpl.
        int notSecond = ~second;
        int notThird = ~third;
        int selector = (~(first | second | third) | (~(~first | notSecond) | ~(notSecond | notThird))) * 676
                + ((~(notSecond | first) | ~(notThird | first)) * 676
                + ((first | third | notSecond) * -676 + (second * -675 + first * 677)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? selector != 3 ? selector != 4 ? hasNextImpl(args) : nextImpl(args)
                    : create(args) : iteratorOf(args);
        } else {
            FlatIterator iterator = (FlatIterator) args[0];
            int state = counterB;
            counterA = (((state ^ 0x43 | state & 0x43) << 1)
                    - (~state & 0x43 | state & ~0x43)) % 128;
            // remove acts on the inner iterator that supplied elements. Before the first pull from
            // outer it is null, which is reported as IllegalStateException.
            Iterator current = iterator.current;
            if (current == null) {
                throw new IllegalStateException();
            }
            // Removal is delegated to the inner iterator, so whether it is supported, and any
            // exception, comes from that iterator.
            current.remove();
            int state1 = counterB;
            int doubled = (state1 | 0x6b) << 1;
            int negXor = -(~state1 & 0x6b | state1 & ~0x6b);
            counterA = (((doubled | negXor) << 1) - (negXor ^ doubled)) % 128;
            result = null;
        }
        return result;
    }

    /**
     * Tries the current inner iterator first; if it is null or exhausted, pulls inner iterators
     * from outer until one has an element, keeps it as current and returns that element. For
     * example, if outer yields [] and then [a, b], the first call skips the empty one and returns
     * a, and the next call returns b from the kept iterator.
     */
    private static Object nextImpl(Object[] params) {
        FlatIterator iterator = (FlatIterator) params[0];
        int state = counterB;
        int both = state & 0x2f;
        int sum = ((state ^ 0x2f | both) << 1) - (~both & (state | 0x2f));
        counterA = sum % 128;
        checkCurrent: {
            if (sum % 2 == 0) {
                Iterator current = iterator.current;
                int crash = 45 / 0;
                if (current == null) {
                    break checkCurrent;
                }
            } else if (iterator.current == null) {
                break checkCurrent;
            }
            int xor = state & ~0x67 | ~state & 0x67;
            int carry = -(-((state & 0x67) << 1));
            counterA = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
            if (iterator.current.hasNext()) {
                int state1 = counterB;
                int doubled = (state1 ^ 0x43 | state1 & 0x43) << 1;
                int negXor = -(~state1 & 0x43 | state1 & ~0x43);
                int sum1 = (doubled & negXor) + (negXor | doubled);
                counterA = sum1 % 128;
                if (sum1 % 2 == 0) {
                    iterator.current.next();
                    throw null;
                }
                Object value = iterator.current.next();
                counterA = (counterB + 95) % 128;
                return value;
            }
        }
        // Each pass replaces current, so empty inner iterators are stepped over rather than
        // returned as ends.
        while (iterator.outer.hasNext()) {
            int state1 = counterB;
            int sum1 = (state1 & 0x5f) + (state1 | 0x5f);
            counterA = sum1 % 128;
            if (sum1 % 2 == 0) {
                boolean hasNext = (iterator.current = (Iterator) iterator.outer.next()).hasNext();
                int crash = 86 / 0;
                if (!hasNext) {
                    continue;
                }
            } else if (!(iterator.current = (Iterator) iterator.outer.next()).hasNext()) {
                continue;
            }
            int state2 = counterB;
            int sum2 = (state2 ^ 0x7b) + ((state2 & 0x7b) << 1);
            counterA = sum2 % 128;
            Object value;
            if (sum2 % 2 == 0) {
                value = iterator.current.next();
                int crash = 68 / 0;
            } else {
                value = iterator.current.next();
            }
            return value;
        }
        // Outer and every inner iterator are exhausted, which the Iterator contract signals with
        // this exception.
        throw new NoSuchElementException();
    }

    /**
     * Calls source.iterator() once and builds the flattening iterator over it, using the same key
     * that flatten passes to dispatch.
     */
    private static Object iteratorOf(Object[] params) {
        Object[] forwarded = new Object[1];
        Iterable source = (Iterable) params[0];
        int state = counterA;
        int both = state & 0xd;
        int doubled = (state ^ 0xd | both) << 1;
        int negXor = -((state | 0xd) & ~both);
        counterB = ((doubled & negXor) + (negXor | doubled)) % 128;
        forwarded[0] = source.iterator();
        Iterator iterator = (Iterator) dispatch(forwarded, -25456796, 25456799, (int) System.currentTimeMillis());
        int state1 = counterB;
        int sum = (state1 ^ 0x33) + ((state1 & 0x33) << 1);
        counterA = sum % 128;
        if (sum % 2 == 0) {
            int crash = 46 / 0;
        }
        return iterator;
    }

    /**
     * Returns true if the current inner iterator has an element. Otherwise it advances outer,
     * replacing current with each inner iterator, until one has an element. It returns false only
     * after outer is empty. Because of this, calling hasNext can move current on to a later inner
     * iterator.
     */
    private static Object hasNextImpl(Object[] params) {
        FlatIterator iterator = (FlatIterator) params[0];
        int state = counterA;
        int sum = ((state | 0x74) << 1) - (state ^ 0x74);
        int decremented = ~sum + (sum << 1);
        int reduced = decremented % 128;
        counterB = reduced;
        checkCurrent: {
            if (decremented % 2 != 0) {
                Iterator current = iterator.current;
                int crash = 13 / 0;
                if (current == null) {
                    break checkCurrent;
                }
            } else if (iterator.current == null) {
                break checkCurrent;
            }
            counterA = ((reduced & 0xa) + (reduced | 0xa) - 1) % 128;
            if (iterator.current.hasNext()) {
                int state1 = counterA;
                int both = state1 & 0x77;
                int outlined = a.a(both, ~(state1 ^ 0x77 | both), 1, 128);
                counterB = outlined;
                int both1 = outlined & 0x6b;
                int either = -(-(outlined ^ 0x6b | both1));
                int sum1 = (both1 ^ either) + ((either & both1) << 1);
                counterA = sum1 % 128;
                if (sum1 % 2 == 0) {
                    throw null;
                }
                return Boolean.TRUE;
            }
        }
        // Each step stores the inner iterator just taken from outer as current, so a following
        // next reads from it without advancing outer again.
        while (iterator.outer.hasNext()) {
            int state1 = counterA;
            int both = state1 & 0x25;
            int xor = (state1 | 0x25) & ~both;
            int carry = both << 1;
            counterB = (((xor | carry) << 1) - (xor ^ carry)) % 128;
            if ((iterator.current = (Iterator) iterator.outer.next()).hasNext()) {
                int state2 = counterB;
                counterA = a.a((state2 | 0x6e) << 1, state2 ^ 0x6e, 1, 128);
                return true;
            }
        }
        // No inner iterator had elements left; current now refers to the last one taken, if any.
        counterA = (counterB + 11) % 128;
        return Boolean.FALSE;
    }

    /**
     * Builds an iterator over the given outer iterator with no current inner iterator; the first
     * hasNext or next call fills it.
     */
    private static Object create(Object[] params) {
        Iterator outer = (Iterator) params[0];
        FlatIterator iterator = new FlatIterator<>(outer);
        int state = counterA;
        int sum = (state & 0x1d) + (state | 0x1d);
        counterB = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return iterator;
    }
}
