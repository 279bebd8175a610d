package app.tango.util;

public final class NullChecks {
    private static int lastMix;
    private static int mixState;

    static {
        lastMix = 0;
        mixState = 1;
    }

    public static Object dispatch(Object[] args, int cmd, int negCmd, int seedA) {
        return nonNullArg(args);
    }

    public static <T> T requireNonNull(T arg0) {
        return (T) dispatch(new Object[] { arg0 }, 348106443, -348106443, (int) System.currentTimeMillis());
    }

    private static Object nonNullArg(Object[] args) {
        Object obj = args[0];
        int shifted = mixState + 126;
        lastMix = (~shifted + (shifted << 1)) % 128;
        obj.getClass();
        int state = mixState;
        int flipped = state ^ 0x2B;
        int doubled = (state & 0x2B | flipped) << 1;
        int negated = -flipped;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        lastMix = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return obj;
	}
}
