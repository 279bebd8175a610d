package app.tango.util;

import androidx.fragment.app.a;

public final class ArgumentSelector {
    private static int guardIndex = 0;
    private static int guardState = 1;

    public static Object dispatch(Object[] args, int cmd, int negCmd, int seedA) {
        return firstNonNullArg(args);
    }

    public static <T> T firstNonNull(T obj, T obj2) {
        return (T) dispatch(new Object[]{obj, obj2}, 1147428003, -1147428003, (int) System.currentTimeMillis());
    }

    private static Object firstNonNullArg(Object[] args) {
        Object result = args[0];
        Object other = args[1];
        int state = guardState;
        int mixed = -2 - ~((state ^ 0x68) + ((state & 0x68) << 1));
        int index = mixed % 128;
        guardIndex = index;
        if (mixed % 2 != 0) {
            throw null;
        }
        if (result != null) {
            guardState = a.a(index & ~0x29 | ~index & 0x29, ~-(-((index & 0x29) << 1)), 1, 128);
            return result;
        }
        int sum = (state ^ 2) + ((state & 2) << 1);
        int next = ~sum + (sum << 1);
        guardIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
        return other;
	}
}
