package app.tango.internal;

public final class FeatureFlag {
    private static int callCounter = 0;
    private static int callStep = 1;
    private int value;
    private boolean enabled;

    public FeatureFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Routes to getValue or isEnabled; the three ints only select the branch.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int either = first | second;
        int notFirst = ~first;
        int mask = notFirst | ~third;
        int neither = ~(third | either);
        return (~(mask | second) | neither) * 502 + ((~(~second | notFirst) | ~mask | neither) * -502
                + (either * -502 + (second * 503 + first * 503))) != 1
                ? getValue(args) : isEnabled(args);
    }

    public final boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, -569032299, 569032300, System.identityHashCode(this));
    }

    public final int getValue() {
        return (Integer) dispatch(new Object[]{this}, -1122510668, 1122510668, System.identityHashCode(this));
    }

    private static Object getValue(Object[] args) {
        FeatureFlag flag = (FeatureFlag) args[0];
        int step = callStep;
        int combined = step | 83;
        int doubled = combined << 1;
        int negated = -(combined & ~(step & 83));
        callCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        int result = flag.value;
        int next = (step ^ 114) + ((step & 114) << 1) - 1;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return result;
    }

    private static Object isEnabled(Object[] args) {
        FeatureFlag flag = (FeatureFlag) args[0];
        int step = callCounter + 35;
        callStep = step % 128;
        int parity = step % 2;
        boolean enabled = flag.enabled;
        if (parity == 0) {
            throw null;
        }
        return enabled;
    }
}
