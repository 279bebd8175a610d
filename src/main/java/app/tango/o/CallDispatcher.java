/*
 * Returns one shared instance through getInstance, which goes through invoke. invoke ignores all
 * its arguments and only recomputes mixedState from callState.
 */
package app.tango.o;

public final class CallDispatcher extends Exception {
    private static final CallDispatcher INSTANCE = new CallDispatcher();
    private static int callState = 1;
    private static int mixedState = ((callState + 121) % 128);

    public static CallDispatcher getInstance() {
        Object[] objArr = new Object[0];
        int i = (int) System.currentTimeMillis();
        return (CallDispatcher) invoke(objArr, -676103086, 676103086, i);
    }

    public static Object invoke(Object[] objArr, int i, int i2, int i3) {
        int state = callState;
        CallDispatcher invoke = INSTANCE;
        int i4 = state ^ 25;
        int i5 = ((state & 25) | i4) << 1;
        int i6 = -i4;
        // The shift-and-xor sum equals callState plus 25, so with callState 1, mixedState becomes
        // 26.
        mixedState = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
        return invoke;
    }
}
