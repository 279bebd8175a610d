/*
 * Supplies a millisecond count derived from System.nanoTime, so readings are only meaningful as
 * differences within one process run.
 */
package app.tango.protection;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock {
    // Branch counters updated on each call.
    private static int branchState;
    private static int branchSeed = 1;

    /**
     * The key, offset and salt are ignored; every call goes to readMillis.
     */
    public static Object invoke(Object[] args, int key, int offset, int salt) {
        return readMillis(args);
    }

    // Monotonic time in milliseconds, taken from System.nanoTime().
    public static long millis() {
        return ((Long) invoke(new Object[0], 1747932264, -1747932264, (int) System.currentTimeMillis()))
                .longValue();
    }

    private static Object readMillis(Object[] args) {
        int seed = MonotonicClock.branchSeed;
        int shared = seed & 0x6f;
        // Starting from seed 1, shared is 1 and branchState becomes (1 + 111) % 128 = 112.
        MonotonicClock.branchState = (shared + (seed ^ 0x6f | shared)) % 128;
        long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        int state = MonotonicClock.branchState;
        int diff = state ^ 0x6d;
        // ((state & 0x6d | diff) << 1) - diff equals state + 0x6d, so from 112 next is 221,
        // branchSeed becomes 93, and the odd value lets the reading return.
        int next = ((state & 0x6d | diff) << 1) - diff;
        MonotonicClock.branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return toMillis;
    }
}
