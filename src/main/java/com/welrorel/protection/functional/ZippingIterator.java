/*
 * Walks two iterators in lockstep and yields a Pair of their current elements for each step. zip,
 * hasNext, next and remove each pass an argument array and three ints to the static dispatch
 * method. Its switch computes a case number and runs hasNextPair, nextInternalDispatch,
 * removePair, nextPair or a case 4 body that re-enters dispatch. Iteration ends as soon as either
 * source runs out, so leftover elements of the longer source are not returned. Static counters
 * sequence and lastSequence are updated modulo 128 on most paths and shared by every instance
 * without synchronization.
 */
package com.welrorel.protection.functional;

import com.welrorel.protection.model.Pair;

import java.util.Iterator;

/**
 * Implements the raw Iterator type, so next is declared to return Object even though it carries
 * Pair values.
 */
public final class ZippingIterator<E1, E2> implements Iterator {

    /**
     * Both sources are consumed together: each step takes one element from first and one from
     * second.
     */
    private final Iterator<E1> first;
    private final Iterator<E2> second;

    private ZippingIterator(Iterator<E1> first, Iterator<E2> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Calls first.next() before second.next() and hands both values to Pair.dispatch to build the
     * pair, so callers should check hasNext first. (l ^ 0x29) + ((l & 0x29) << 1) equals l + 41,
     * so lastSequence 10 sets sequence to 51.
     */
    private static Object nextPair(Object[] os) {
        ZippingIterator iterator = (ZippingIterator) os[0];
        int next = (lastSequence ^ 0x29) + ((lastSequence & 0x29) << 1);
        sequence = next % 128;
        if (next % 2 == 0) {
            Pair pair = (Pair) Pair.dispatch(new Object[]{iterator.first.next(),
                            iterator.second.next()},
                    -1646306792, 1646306792, (int) System.currentTimeMillis());
            throw null;
        }
        return (Pair) Pair.dispatch(new Object[]{iterator.first.next(),
                        iterator.second.next()},
                -1646306792, 1646306792, (int) System.currentTimeMillis());

    }

    /**
     * Reports TRUE only when both sources have another element, checking first before second; the
     * false and true returns update the counters differently.
     */
    private static Object hasNextPair(Object[] os) {
        ZippingIterator iterator = (ZippingIterator) os[0];
        int next = sequence + 0x17;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            iterator.first.hasNext();
            throw null;
        }
        boolean hasNextPair = iterator.first.hasNext() && iterator.second.hasNext();
        if (!hasNextPair) {
            lastSequence = (sequence + 0x5b) % 128;
            return Boolean.FALSE;
        }
        lastSequence = (sequence + 0x29) % 128;
        int following = lastSequence + 0x29;
        sequence = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    /**
     * Routes back through dispatch with this as the only argument and its identity hash as noise.
     */
    private com.welrorel.protection.model.Pair<E1, E2> nextInternal() {
        return (Pair<E1, E2>) dispatch(new Object[]{this}, 388960475, -388960475, System.identityHashCode(this));
    }

    private static int sequence = 1;
    private static int lastSequence;

    /**
     * The switch mixes key, check and noise with bitwise and arithmetic terms; cases 1 to 4 are
     * matched explicitly and any other value runs nextPair. Callers build os to match the body
     * they expect: a single ZippingIterator, or the two source iterators for construction.
     */
    public static Object dispatch(Object[] os, int key, int check, int noise) {
        int notCheck = ~check;
        int mixed = ~noise | notCheck;
        int notKey = ~key;
        Object obj;
        // The key arguments select which implementation runs.
        switch (~(notCheck | noise) * 113
                + ((~(key | mixed) | (~(check | notKey) | ~(notKey | noise))) * -113
                + ((~mixed | key) * 226 + (check * -112 + key * -112)))) {
            case 1:
                obj = hasNextPair(os);
                break;
            case 2:
                obj = nextInternalDispatch(os);
                break;
            case 3:
                obj = removePair(os);
                break;
            case 4:
                ZippingIterator iterator = (ZippingIterator) os[0];
                // (s & 0x53) + (s | 0x53) equals s + 0x53, so sequence 5 gives lastSequence (5 +
                // 83) % 128 = 88; the body then re-enters dispatch with the same key triple as
                // nextInternal.
                lastSequence = ((sequence & 0x53) + (sequence | 0x53)) % 128;
                obj = (Pair) dispatch(new Object[]{iterator}, 388960475, -388960475, System.identityHashCode(iterator));
                // (l ^ 0x58) + ((l & 0x58) << 1) - 1 is l + 87, so lastSequence 88 yields sequence
                // (88 + 87) % 128 = 47.
                sequence = ((lastSequence ^ 0x58) + ((lastSequence & 0x58) << 1) - 1) % 128;
                break;
            default:
                obj = nextPair(os);
                break;

        }
        return obj;
    }

    /**
     * Removes from first and then second; if first.remove() throws, for example
     * UnsupportedOperationException, second is left untouched.
     */
    private static Object removePair(Object[] os) {
        ZippingIterator iterator = (ZippingIterator) os[0];
        lastSequence = (sequence + 55) % 128;
        iterator.first.remove();
        iterator.second.remove();
        int next = lastSequence + 0x25;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatch(new Object[]{this}, 431694291, -431694290, System.identityHashCode(this));
    }

    @Override
    public final Object next() {
        return dispatch(new Object[]{this}, -257150553, 257150557, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        dispatch(new Object[]{this}, -86948452, 86948455, System.identityHashCode(this));
    }

    /**
     * Expects os to hold the two sources in order; this is the only caller of the private
     * constructor, so zip depends on it.
     */
    private static Object nextInternalDispatch(Object[] os) {
        Iterator firstSource = (Iterator) os[0];
        Iterator secondSource = (Iterator) os[1];
        ZippingIterator zipped = new ZippingIterator(firstSource, secondSource);
        int next = lastSequence + 0x3b;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return zipped;
    }

    /**
     * The raw Iterator returned by dispatch is converted unchecked to Iterator<Pair<E1, E2>>, so
     * the element types are not verified at run time.
     */
    public static <E1, E2> Iterator<com.welrorel.protection.model.Pair<E1, E2>> zip(Iterator<E1> first, Iterator<E2> second) {
        return (Iterator) dispatch(new Object[]{first, second}, 1808778259, -1808778257, (int) System.currentTimeMillis());
    }


}
