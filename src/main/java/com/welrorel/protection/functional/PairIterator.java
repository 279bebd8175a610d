/*
 * Turns one iterator into an iterator of Pair objects, each built from two consecutive source
 * elements, with no element shared between pairs. A single pending field holds an element taken
 * ahead of time: hasNext fills it when empty so it can tell whether a partner follows, and the
 * pair builder uses it or pulls a fresh one, then clears it. Every method goes through dispatch,
 * which computes a selector from the key arguments and runs create, hasNext, next, pair building
 * or an IllegalStateException branch. A trailing element without a partner is taken by hasNext and
 * never returned in a pair.
 */
package com.welrorel.protection.functional;

import app.tango.util.ValueMapper;
import com.welrorel.protection.model.Pair;

import java.util.Iterator;

/**
 * An iterator that groups items into non-overlapping pairs from a single iterator source
 * e.g. L1 = 0,1,2,3,4,5
 *      L2 = 0,1 | 2,3 | 4,5
 */
public final class PairIterator<E> implements Iterator {

    /**
     * Shared across every instance, updated as each step runs and reduced with % 128; several
     * branches test their parity.
     */
    private static int savedState;
    private static int state = 1;
    /**
     * Read only by the methods here; each returned pair consumes two of its elements.
     */
    private final Iterator<E> source;
    /**
     * Pending left element taken ahead, stored as the result of ValueMapper.dispatch rather than
     * the raw element; null marks that nothing is pending.
     */
    private E left;

    private PairIterator(Iterator<E> source) {
        this.source = source;
    }

    /**
     * Reuses the selector path that nextImpl also forwards to, so both build pairs the same way.
     */
    private Pair<E, E> nextPair() {
        return (Pair) dispatch(new Object[]{this}, 340330612, -340330611,
                System.identityHashCode(this));
    }

    /**
     * Builds the next pair from the pending left element, or from two fresh source elements when
     * none is pending; for source 0, 1, 2, 3 with nothing pending it reads 0 and 1, then clears
     * left so the following call reads 2 and 3.
     */
    private static Object nextPairImpl(Object[] args) {
        PairIterator iterator = (PairIterator) args[0];
        int current = PairIterator.state;
        int common = current & 0x67;
        int combined = current ^ 0x67 | common;
        int updated = (common ^ combined) + ((combined & common) << 1);
        int remainder = updated % 128;
        savedState = remainder;
        if (updated % 2 != 0) {
            Object left = iterator.left;
            throw null;
        }
        // Only the left element passes through ValueMapper.dispatch; the right one goes to
        // Pair.dispatch as read from the source.
        if (iterator.left == null) {
            remainder += 55;
            PairIterator.state = remainder % 128;
            iterator.left = ValueMapper.dispatch(new Object[]{iterator.source.next()}, 348106443,
                    -348106443, (int) System.currentTimeMillis());
            int latest = PairIterator.state;
            savedState = ((latest ^ 0x2d) + ((latest & 0x2d) << 1)) % 128;
        }
        // Needs one more source element here, so with an exhausted source the failure comes from
        // the source's own next.
        Pair pair = (Pair) Pair.dispatch(new Object[]{iterator.left,
                iterator.source.next()}, -1646306792, 1646306792, (int) System.currentTimeMillis());
        // Clearing left keeps pairs from overlapping; a value left here would be reused as the
        // left of the following pair.
        iterator.left = null;
        int latest = PairIterator.state;
        savedState = ((latest ^ 0x39) + ((latest & 0x39) << 1)) % 128;
        return pair;
    }

    /**
     * Answers by looking ahead: if nothing is pending it takes one element into left and reports
     * whether another follows. Traced for 0, 1, 2: the first call stores the mapped 0 and sees 1,
     * giving true; after next returns that pair, the second call stores the mapped 2, finds the
     * source empty and gives false, so 2 is consumed but never paired.
     */
    private static Object hasNextImpl(Object[] args) {
        PairIterator iterator = (PairIterator) args[0];
        int current = PairIterator.state;
        int updated = (current & 0x72) + (current | 0x72) - 1;
        PairIterator.savedState = updated % 128;
        if (updated % 2 != 0) {
            iterator.source.hasNext();
            throw null;
        }
        // Once left is filled, repeated calls read nothing more from the source and return true
        // while it still has elements.
        if (iterator.source.hasNext()) {
            if (iterator.left == null) {
                int shifted = PairIterator.savedState + 94;
                int mixed = ~shifted + (shifted << 1);
                PairIterator.state = mixed % 128;
                boolean hasNext;
                if (mixed % 2 == 0) {
                    iterator.left = ValueMapper.dispatch(new Object[]{iterator.source.next()}, 348106443,
                            -348106443, (int) System.currentTimeMillis());
                    hasNext = iterator.source.hasNext();
                    int crash = 82 / 0;
                } else {
                    iterator.left = ValueMapper.dispatch(new Object[]{iterator.source.next()}, 348106443,
                            -348106443, (int) System.currentTimeMillis());
                    hasNext = iterator.source.hasNext();
                }
                return hasNext;
            }
            int saved = PairIterator.savedState;
            int common = saved & 0x4f;
            int doubled = (saved ^ 0x4f | common) << 1;
            int negated = -((saved | 0x4f) & ~common);
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            PairIterator.state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // Source exhausted: compare two values derived from the identity hash
        int hash = System.identityHashCode(iterator);
        int notHash = ~hash;
        int scaled = -(-(~(~notHash & 0xb39c622a | 0x4c639dd5 & notHash | 0xb39c622a & notHash) * 979));
        int carry = 0x4ce30902 & scaled;
        int union = -(-(scaled ^ 0x4ce30902 | carry));
        int sum = (carry ^ union) + ((union & carry) << 1);
        int hashTerm = (0xc4bc7613 ^ hash | 0xc4bc7613 & hash) * -979;
        int total = (sum & hashTerm) + (sum | hashTerm);
        int outsideMask = ~(hash | 0xb39c622a);
        int lowMask = notHash & 0xc4bc7613;
        int insideMask = ~((notHash | 0xc4bc7613) & ~lowMask | lowMask);
        int maskOverlap = outsideMask & insideMask;
        int maskDiff = (outsideMask | insideMask) & ~maskOverlap;
        int maskTerm = (maskDiff & maskOverlap | maskDiff ^ maskOverlap) * 979;
        int lhs = ((total ^ maskTerm | total & maskTerm) << 1) - (maskTerm & ~total | ~maskTerm & total);
        int otherHash = System.identityHashCode(iterator);
        int otherNotHash = ~otherHash;
        int outerMask = ~(0x61d12195 ^ otherNotHash | 0x61d12195 & otherNotHash);
        int mixedMask = ~outerMask & 0x363aa094 | outerMask & 0xc9c55f6b;
        int lowOverlap = outerMask & 0x363aa094;
        int mixedTerm = -(-((lowOverlap & mixedMask | mixedMask ^ lowOverlap) * 226));
        int mixedCarry = 0x11d870e0 & mixedTerm;
        int mixedUnion = -(-(mixedTerm ^ 0x11d870e0 | mixedCarry));
        int mixedSum = (mixedCarry ^ mixedUnion) + ((mixedUnion & mixedCarry) << 1);
        int hashMix = 0xc9c55f6b & otherNotHash | otherHash & 0x363aa094;
        int highOverlap = 0xc9c55f6b & otherHash;
        int highMask = ~(hashMix & highOverlap | hashMix ^ highOverlap);
        int constOverlap = 0x20102094 & highMask;
        int constDiff = (highMask | 0x20102094) & ~constOverlap;
        int hashOnly = (otherNotHash | otherHash) & ~otherHash;
        int rebuilt = hashOnly & 0x61d12195 | (~hashOnly & 0x61d12195 | 0x9e2ede6a & hashOnly);
        int rebuiltMix = 0xc9c55f6b & rebuilt | ~rebuilt & 0x363aa094;
        int rebuiltLow = rebuilt & 0x363aa094;
        int product = (~(rebuiltLow & rebuiltMix | rebuiltMix ^ rebuiltLow) | (constDiff & constOverlap | constDiff ^ constOverlap)) * -113;
        int partialXor = mixedSum ^ product;
        int partialCarry = (product & mixedSum) << 1;
        int partialSum = (partialXor & partialCarry) + (partialCarry | partialXor);
        int tailTerm = -(-(~(otherHash & 0x61d12195 | 0x61d12195 ^ otherHash) * 113));
        int shiftedSum = (partialSum ^ tailTerm | partialSum & tailTerm) << 1;
        int negDiff = -(tailTerm & ~partialSum | ~tailTerm & partialSum);
        if (lhs <= (shiftedSum & negDiff) + (negDiff | shiftedSum)) {
            throw null;
        }
        // Reached when the source is empty, whether or not an element is pending in left.
        return Boolean.FALSE;
    }

    /**
     * Wraps the source with nothing pending; no element is read until hasNext or next runs.
     */
    private static Object createImpl(Object[] args) {
        Iterator source = (Iterator) args[0];
        PairIterator iterator = new PairIterator<>(source);
        int current = PairIterator.state;
        int diff = current ^ 0x77;
        int doubled = (current & 0x77 | diff) << 1;
        int negated = -diff;
        int updated = ((doubled | negated) << 1) - (doubled ^ negated);
        savedState = updated % 128;
        if (updated % 2 != 0) {
            int crash = 55 / 0;
        }
        return iterator;
    }

    // Routes to the implementation selected by the key arguments
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        int notKey = ~key;
        int notMask = ~mask;
        int selector = notKey * 490 + ((~(key | notMask) | ~(notMask | seed)) * 490 + ((notKey | notMask | ~seed) * -490 + (mask * -489 + key * 491)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector == 3) {
                    PairIterator iterator = (PairIterator) args[0];
                    throw new IllegalStateException();
                }
                result = selector != 4 ? nextImpl(args) : hasNextImpl(args);
            } else {
                result = createImpl(args);
            }
        } else {
            result = nextPairImpl(args);
        }
        return result;
    }

    @Override
    public final boolean hasNext() {
        // Unboxes the Boolean from dispatch; the call may have moved one source element into left.
        return (Boolean) dispatch(new Object[]{this}, -1234351236, 1234351240, System.identityHashCode(this));
    }

    @Override
    public final Object next() {
        // Typed as Object because the class implements the raw Iterator; the value is a Pair.
        return dispatch(new Object[]{this}, -606772643, 606772643, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        // Any result of dispatch is ignored.
        dispatch(new Object[]{this}, -1271705821, 1271705824, System.identityHashCode(this));
    }

    /**
     * Both parity branches re-dispatch with the pair-building key pair on the same iterator, so
     * next and nextPair share one path.
     */
    private static Object nextImpl(Object[] args) {
        PairIterator iterator = (PairIterator) args[0];
        int saved = PairIterator.savedState;
        int diff = saved & ~0x73 | ~saved & 0x73;
        int carry = (saved & 0x73) << 1;
        int updated = (diff ^ carry) + ((carry & diff) << 1);
        state = updated % 128;
        Pair pair;
        if (updated % 2 == 0) {
            pair = (Pair) dispatch(new Object[]{iterator}, 340330612, -340330611,
                    System.identityHashCode(iterator));
            int crash = 88 / 0;
        } else {
            pair = (Pair) dispatch(new Object[]{iterator}, 340330612, -340330611,
                    System.identityHashCode(iterator));
        }
        return pair;
    }

    /**
     * Static factory; pairing starts from the source's current position, since creation reads no
     * element.
     */
    public static <E> Iterator<Pair<E, E>> pairs(Iterator<E> it) {
        return (Iterator) dispatch(new Object[]{it}, 1639794344, -1639794342, (int) System.currentTimeMillis());
    }
}
