package app.tango.o;

import androidx.fragment.app.a;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class SortedSets {

    // Scrambled control-flow state read by the branch checks below.
    private static int flowSeed = 1;
    private static int flowMix;

    /**
     * Builds a TreeSet from args[0], so elements that compare as equal collapse into one, and a
     * null element fails in compareTo.
     */
    private static Object collectSorted(Object[] args) {
        Iterable list = (Iterable) args[0];
        TreeSet result = new TreeSet<>();
        Iterator iterator = list.iterator();
        flowSeed = (flowMix + 0x3d) % 128;
        while (iterator.hasNext()) {
            int step = flowSeed + 0x2f;
            flowMix = step % 128;
            if (step % 2 != 0) {
                result.add((Comparable) iterator.next());
                throw null;
            }
            result.add((Comparable) iterator.next());
            flowMix = (flowSeed + 0x6d) % 128;
        }
        int seed = flowSeed;
        flowMix = a.a((seed | 0x5a) << 1, seed ^ 0x5a, 1, 128);
        return result;
    }

    /**
     * Collects the elements into a set ordered by their natural ordering
     * (i.e. their {@link Comparable#compareTo(Object)}).
     *
     * @param list the elements. All elements must implement {@link Comparable}.
     * @param <E> the element type
     * @return a set holding the elements in their natural ordering
     */
    public static <E extends Comparable<E>> Set<E> sortedSetOf(final Iterable<E> list) {
        // The selector, check and time values are not read by dispatch, which always collects into
        // a sorted set.
        return (Set) dispatch(new Object[]{list}, -1927885304, 1927885304, (int) System.currentTimeMillis());
    }

    /**
     * Ignores every argument except args, so any selector or check value reaches collectSorted.
     */
    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        return collectSorted(args);
    }
}
