/*
 * Writes log messages through Android's Log at a chosen priority, tagged with the class, method
 * and line of the code that called in. The public entry points call dispatch, which derives a
 * selector from three integer keys and takes one of four branches: forwarding a string with
 * priority 3, forwarding it with priority 5, building the caller tag, or printing. printLog asks
 * dispatch for the tag on each message, and callerTag walks a stack trace captured at that moment.
 * The static ints phase and seed are rewritten from each other along every path.
 */
package app.tango.protection;

import android.util.Log;

import androidx.fragment.app.a;

public final class CallerLogger {
    /**
     * Static, so it is shared by all callers; several writes reduce with % 128, which in Java
     * keeps the sign, so stored values fall between -127 and 127.
     */
    private static int phase = 1;
    private static int seed;

    // Builds "class:method:line" for the first stack frame outside this class.
    private static Object callerTag(Object[] objArr) {
        try {
            // Throwing and catching a fresh exception captures the current thread's stack trace at
            // this point without any other API.
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            // Frames whose class name equals CallerLogger's take break next to the index update
            // below; the first other frame is formatted and returned.
            while (i < length) {
                int current = seed;
                int i1 = current & 0x61;
                int i2 = -(-(current ^ 0x61 | i1));
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                phase = i3 % 128;
                next: {
                    StackTraceElement element;
                    if (i3 % 2 == 0) {
                        element = stackTrace[i];
                        boolean equals = element.getClassName().equals(CallerLogger.class.getName());
                        int i4 = 69 / 0;
                        if (equals) {
                            break next;
                        }
                    } else {
                        element = stackTrace[i];
                        if (element.getClassName().equals(CallerLogger.class.getName())) {
                            break next;
                        }
                    }
                    String str = new StringBuilder().append(element.getClassName()).append(':')
                            .append(element.getMethodName()).append(':').append(element.getLineNumber()).toString();
                    int currentPhase = phase;
                    int i4 = currentPhase & 0x11;
                    int i5 = ((currentPhase ^ 0x11 | i4) << 1) - ((currentPhase | 0x11) & ~i4);
                    seed = i5 % 128;
                    if (i5 % 2 != 0) {
                        throw null;
                    }
                    return str;
                }
                i += 117;
                i = (i & ~0x73) - ~(i | 0xffffff8c) - 1;
                int currentPhase = phase;
                int i4 = (currentPhase ^ 0x1a) + ((currentPhase & 0x1a) << 1);
                seed = (~i4 + (i4 << 1)) % 128;
            }
            int current = seed;
            int i1 = (current & ~0x55 | ~current & 0x55) - ~((current & 0x55) << 1) - 1;
            phase = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // Reached only when the loop ends without returning, meaning no frame outside this
            // class was matched.
            return "";
        }
    }

    public static void logDefault(String str) {
        // The message alone is packed into the argument array, and the third key is the current
        // time in milliseconds truncated to an int.
        dispatch(new Object[]{str}, 1805391828, -1805391828, (int) System.currentTimeMillis());
    }

    public static void logMessage(String str) {
        dispatch(new Object[]{str}, -1172017394, 1172017395, (int) System.currentTimeMillis());
    }

    private static String tag() {
        // Casts dispatch's result to String; printLog makes the same dispatch call inline instead
        // of calling this.
        return (String) dispatch(new Object[0], -310518735, 310518737, (int) System.currentTimeMillis());
    }

    // Selects the operation from the three key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The selector i4 mixes bitwise terms of the keys with integer multiples of them; 1, 2 and
        // 3 pick the branches below, and any other value falls to the final else.
        int i3 = ~i2;
        int i4 = (i | i1 | i2) * 220
                + ((~(i3 | i1) | i) * -440 + ((~(~i | ~i1) | ~(i3 | i | i1)) * 220 + (i1 * -219 + i * 221)));
        Object result = null;
        if (i4 != 1) {
            if (i4 != 2) {
                if (i4 != 3) {
                    // Repackages the string behind priority 5, which Android's Log defines as
                    // WARN, in the {priority, message} layout that printLog reads. It then
                    // re-enters dispatch with the same two keys that logLevel uses.
                    Object[] args = new Object[2];
                    String str = (String) objArr[0];
                    int current = seed;
                    int i5 = current ^ 0x45;
                    phase = a.a((current & 0x45 | i5) << 1, ~-i5, 1, 128);
                    args[0] = 5;
                    args[1] = str;
                    dispatch(args, -466488429, 466488432, 5);
                    int currentPhase = phase;
                    int i6 = currentPhase & 0x4d;
                    seed = (((currentPhase | 0x4d) & ~i6) + (i6 << 1)) % 128;
                } else {
                    result = printLog(objArr);
                }
            } else {
                result = callerTag(objArr);
            }
        } else {
            // Both parity arms below make an identical call with priority 3, which Android defines
            // as DEBUG, so the parity test changes nothing but phase.
            String str = (String) objArr[0];
            int current = seed;
            int i5 = current & ~0x7b | ~current & 0x7b;
            int i6 = (current & 0x7b) << 1;
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            phase = i7 % 128;
            if (i7 % 2 == 0) {
                dispatch(new Object[]{Integer.valueOf(3), str}, -466488429, 466488432, 3);
            } else {
                dispatch(new Object[]{Integer.valueOf(3), str}, -466488429, 466488432, 3);
            }
        }
        return result;
    }

    private static Object printLog(Object[] objArr) {
        // The argument array must hold a Number priority first and a String message second; the
        // priority goes straight to Log.println.
        int intValue = ((Number) objArr[0]).intValue();
        String str = (String) objArr[1];
        phase = (-2 - ~(seed + 32)) % 128;
        // The tag is computed again for every message, so each print walks the stack once more.
        Log.println(intValue,
                (String) dispatch(new Object[0], -310518735, 310518737, (int) System.currentTimeMillis()), str);
        int i = seed + 87;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static void logLevel(int i, String str) {
        // Sends the priority both as the first array element and as the third key.
        dispatch(new Object[]{Integer.valueOf(i), str}, -466488429, 466488432, i);
    }
}
