/*
 * Measures how long keyed operations take and keeps the latest duration for each setCacheColorHint
 * key in a HashMap. A Timing reads the recorder's clock when it is constructed; closing it reads
 * the clock again and puts the difference under its key, replacing any earlier value. Every public
 * method packs its arguments into an array and calls invoke, which uses selector arithmetic over
 * the key ints to pick construction or a private routine. Those routines return the clock, the map
 * itself or an unmodifiable view of it. The static branch counters are shared by all recorders and
 * change on most calls.
 */
package app.tango.protection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TimingRecorder {
    // Branch counters updated on each call.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Holds only the newest duration for each key; lookups depend on setCacheColorHint's equals
     * and hashCode.
     */
    private final HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations = new HashMap<>();
    /**
     * Read at Timing start and at close; only the difference of the two readings is stored, so the
     * clock's zero point does not matter.
     */
    private final com.welrorel.protection.functional.setChildDivider<Long> clock;

    /**
     * Only invoke constructs recorders, and it always passes Clocks.defaultClock.
     */
    private TimingRecorder(com.welrorel.protection.functional.setChildDivider<Long> clock) {
        this.clock = clock;
    }

    // Returns the backing map behind a time-based guard comparison.
    private static Object mutableDurations(Object[] args) {
        TimingRecorder recorder = (TimingRecorder) args[0];
        // now and later are two truncated wall-clock reads; left and the right-hand sum are built
        // from them with masks and products by 519 and 658.
        int now = (int) System.currentTimeMillis();
        int notNow = ~now;
        int cleared = ~(notNow & 0xc31b987f | (~notNow & 0xc31b987f | notNow & 0x3ce46780));
        int lowBits = ~0xaeddea & cleared;
        int highBits = (cleared | 0xff512215) & ~lowBits;
        int scaled = -~-(-((highBits & lowBits | highBits ^ lowBits) * 519));
        int shifted = ((0x2bab9c82 | scaled) << 1) - (scaled ^ 0x2bab9c82) - 1;
        int inverted = ~now;
        int selected = ~inverted & 0xc31b987f | inverted & 0x3ce46780;
        int overlap = inverted & 0xc31b987f;
        int merged = overlap & selected | selected ^ overlap;
        int leftTerm = ~(merged & ~0xaeddea | merged ^ 0xff512215);
        int rightTerm = ~(~0xa986a & now | 0xfff56795 ^ now);
        int commonTerm = leftTerm & rightTerm;
        int termProduct = ((leftTerm | rightTerm) & ~commonTerm | commonTerm) * -519;
        int sumXor = shifted ^ termProduct;
        int sumCarry = -(-((termProduct & shifted) << 1));
        int partialSum = (sumXor & sumCarry) + (sumCarry | sumXor);
        int tailMask = now & ~0xaeddea | 0xff512215 ^ now;
        int tailProduct = ((tailMask | ~tailMask) & ~tailMask | 0x3ce46780) * 519;
        int finalCarry = partialSum & tailProduct;
        int left = ((tailProduct | partialSum) & ~finalCarry) + (finalCarry << 1);
        int later = (int) System.currentTimeMillis();
        int laterMasked = 0xda32925c & later;
        int laterXor = ~laterMasked & (0xda32925c | later);
        int laterCleared = ~(laterXor & laterMasked | laterXor ^ laterMasked);
        int laterFlipped = 0x69f92beb ^ laterCleared;
        int laterKept = laterCleared & 0x69f92beb;
        int laterScaled = -(-((laterKept & laterFlipped | laterFlipped ^ laterKept) * -658));
        int laterOffset = (0x4257242d & laterScaled) + (laterScaled | 0x4257242d);
        int laterShifted = ((laterOffset | 0xd70d04f6) << 1) - (0xd70d04f6 ^ laterOffset);
        int laterUnion = later ^ 0xda32925c | laterMasked;
        int laterProduct = -(-(((laterUnion | ~laterUnion) & ~laterUnion | 0x21c929a3) * 658));
        HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations = recorder.durations;
        // The map is returned only when left is greater than the right-hand sum; otherwise the
        // call throws NullPointerException.
        if (left <= (laterShifted ^ laterProduct) + ((laterProduct & laterShifted) << 1)) {
            throw null;
        }
        return durations;
    }

    private static Object durationsView(Object[] args) {
        TimingRecorder recorder = (TimingRecorder) args[0];
        int state = TimingRecorder.branchState;
        // (state & 0x5d) + (state | 0x5d) equals state + 0x5d; from branchState 0 this is 93,
        // which is odd, so the view is returned.
        int next = (state & 0x5d) + (state | 0x5d);
        branchSeed = next % 128;
        int parity = next % 2;
        HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations = recorder.durations;
        if (parity == 0) {
            Collections.unmodifiableMap(durations);
            throw null;
        }
        // The view shows later puts into durations but rejects writes made through it.
        return Collections.unmodifiableMap(durations);
    }

    private static Object clockOf(Object[] args) {
        TimingRecorder recorder = (TimingRecorder) args[0];
        int state = TimingRecorder.branchState;
        // Equals state + 0x2f; from 0 this gives 47, which is odd, so the clock is returned.
        int next = (state ^ 0x2f) + ((state & 0x2f) << 1);
        branchSeed = next % 128;
        int parity = next % 2;
        com.welrorel.protection.functional.setChildDivider<Long> clock = recorder.clock;
        if (parity == 0) {
            throw null;
        }
        return clock;
    }

    // Selects the implementation from the key arguments.
    public static Object invoke(Object[] args, int key, int offset, int salt) {
        int notOffset = ~offset;
        int notSalt = ~salt;
        // Selector 1 constructs a recorder, 2 runs startTiming, 3 runs clockOf and 4 runs
        // durationsView; every other value falls through to mutableDurations.
        int selector = (~(key | notSalt) | ~(notOffset | salt)) * 979 + ((key | salt) * -979 + (~(notOffset | notSalt) * 979 + (offset * -978 + key * 980)));
        Object result;
        if (selector != 1) {
            result = selector != 2
                    ? selector != 3 ? selector != 4 ? mutableDurations(args) : durationsView(args)
                    : clockOf(args) : startTiming(args);
        } else {
            result = new TimingRecorder(Clocks.defaultClock);
            int state = TimingRecorder.branchState;
            int shared = state & 0x71;
            int union = -(-(state ^ 0x71 | shared));
            // By the same bitwise addition, branchSeed becomes (state + 0x71) % 128, for example
            // 113 from state 0.
            branchSeed = (((shared | union) << 1) - (union ^ shared)) % 128;
        }
        return result;
    }

    private static Object startTiming(Object[] args) {
        TimingRecorder recorder = (TimingRecorder) args[0];
        com.welrorel.protection.model.setCacheColorHint key = (com.welrorel.protection.model.setCacheColorHint) args[1];
        // The byte argument is ignored; that constructor delegates to the private one, which reads
        // the start time.
        Timing timing = recorder.new Timing(key, (byte) 0);
        int seed = TimingRecorder.branchSeed;
        // next is branchSeed + 0x67 and is stored in branchState; here an odd value throws, so the
        // Timing is returned only when branchSeed is odd, for example 1 + 103 = 104.
        int next = (seed & 0x67) + (seed | 0x67);
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return timing;
    }

    /**
     * Timing passes this same key pair to read the clock both at construction and at close.
     */
    public static com.welrorel.protection.functional.setChildDivider getClock(TimingRecorder recorder) {
        return (com.welrorel.protection.functional.setChildDivider) invoke(new Object[]{recorder}, 1938664791, -1938664788,
                (int) System.currentTimeMillis());
    }

    public final Map<com.welrorel.protection.model.setCacheColorHint, Long> snapshot() {
        return (Map) invoke(new Object[]{this}, -1434623669, 1434623673, System.identityHashCode(this));
    }

    /**
     * Timing.close gets its target map through this key pair and casts the result to HashMap
     * before putting into it.
     */
    public static HashMap rawDurations(TimingRecorder recorder) {
        return (HashMap) invoke(new Object[]{recorder}, 42907365, -42907365, (int) System.currentTimeMillis());
    }

    /**
     * Nothing is recorded for key until the returned Timing is closed, so callers should close it,
     * for example with try-with-resources.
     */
    public final Timing time(com.welrorel.protection.model.setCacheColorHint key) {
        return (Timing) invoke(new Object[]{this, key}, 1665983082, -1665983080, System.identityHashCode(this));
    }

    public static TimingRecorder create() {
        return (TimingRecorder) invoke(new Object[0], -1053722608, 1053722609, (int) System.currentTimeMillis());
    }

    // Records the clock at creation and stores the measured value for its key on close.
    public final class Timing implements AutoCloseable {
        /**
         * Counters kept separately from the recorder's own counters.
         */
        private static int branchSeed = 1;
        private static int branchState;
        /**
         * The enclosing recorder; its map and clock are fetched again on every close.
         */
        private TimingRecorder owner = TimingRecorder.this;
        private final com.welrorel.protection.model.setCacheColorHint key;
        /**
         * Clock reading taken at construction and subtracted from the reading taken at close.
         */
        private final long startMillis;

        public Timing(com.welrorel.protection.model.setCacheColorHint key, byte marker) {
            this(key);
        }

        /**
         * Reads the owner's map and clock, computes the elapsed value and stores it under this
         * Timing's key; key, offset and salt are not used, and the result is always null.
         */
        public static Object invoke(Object[] args, int key, int offset, int salt) {
            Timing timing = (Timing) args[0];
            int state = branchState;
            int shared = state & 3;
            // This equals state + 3; this class never assigns its branchState, so it stays 0, next
            // is always 3, and the odd branch (now minus start) is taken.
            int next = ((state | 3) & ~shared) + (shared << 1);
            branchSeed = next % 128;
            AbstractMap map;
            com.welrorel.protection.model.setCacheColorHint timingKey;
            long elapsed;
            if (next % 2 == 0) {
                map = (HashMap) TimingRecorder.invoke(new Object[]{timing.owner}, 42907365,
                        -42907365, (int) System.currentTimeMillis());
                timingKey = timing.key;
                elapsed = ((Long) ((com.welrorel.protection.functional.setChildDivider) TimingRecorder.invoke(new Object[]{timing.owner},
                        1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue()
                        + timing.startMillis;
            } else {
                map = (HashMap) TimingRecorder.invoke(new Object[]{timing.owner}, 42907365,
                        -42907365, (int) System.currentTimeMillis());
                timingKey = timing.key;
                elapsed = ((Long) ((com.welrorel.protection.functional.setChildDivider) TimingRecorder.invoke(new Object[]{timing.owner},
                        1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue()
                        - timing.startMillis;
            }
            // A second close stores a later measurement under the same key and replaces the first,
            // because startMillis never changes.
            map.put(timingKey, elapsed);
            return null;
        }

        @Override
        public final void close() {
            // Each close measures from this Timing's construction, not from any earlier close.
            invoke(new Object[]{this}, -1333001394, 1333001394, System.identityHashCode(this));
        }

        private Timing(com.welrorel.protection.model.setCacheColorHint key) {
            this.key = key;
            // The start time is read here, so the measured span begins when this Timing is
            // constructed.
            startMillis = ((Long) ((com.welrorel.protection.functional.setChildDivider) TimingRecorder.invoke(new Object[]{TimingRecorder.this},
                    1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue();
        }
    }
}
