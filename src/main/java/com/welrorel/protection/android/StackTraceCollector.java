/*
 * Captures the current thread's call stack as an array of StackTraceEntry records and offers it
 * through the Provider interface. The public entry points, getInstance and provide, hand an
 * argument array and three ints to the static invoke method. Its switch computes a case from key,
 * check and noise and runs one of three bodies: createCollector, runBranch, or the inline
 * stack-capture loop. Two static counters, sequence and lastSequence, are rewritten on most paths,
 * each reduced modulo 128, and are shared by all instances without synchronization.
 */
package com.welrorel.protection.android;

import app.tango.util.Fallbacks;

import java.util.ArrayList;
import java.util.List;

public final class StackTraceCollector implements com.welrorel.protection.functional.Provider<com.welrorel.protection.model.StackTraceEntry[]> {
    /**
     * Shared step counters; every update reduces with % 128, so from non-negative starting values
     * they stay within 0..127.
     */
    private static int sequence = 1;
    private static int lastSequence;

    private StackTraceCollector() {}

    /**
     * The constructor is private, so instances come only through invoke; this call passes an empty
     * argument array and the current time truncated to int as noise.
     */
    public static StackTraceCollector getInstance() {
        return (StackTraceCollector) invoke(new Object[0], 229157484, -229157482, (int) System.currentTimeMillis());
    }

    /**
     * Reads os[0] as a collector without using it, then fetches the entry array through a nested
     * invoke call. With lastSequence at 126, sequence becomes (126 + 3) % 128 = 1.
     */
    private static Object createCollector(Object[] os) {
        StackTraceCollector collector = (StackTraceCollector) os[0];
        sequence = (lastSequence + 3) % 128;
        com.welrorel.protection.model.StackTraceEntry[] streams = (com.welrorel.protection.model.StackTraceEntry[]) invoke(new Object[0],
                1059742451, -1059742451, (int) System.currentTimeMillis());
        int next = lastSequence + 0x61;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return streams;
    }

    /**
     * Builds a fresh collector and compares two ints, each derived from a separate read of
     * System.currentTimeMillis() truncated to int, before returning it, so the comparison depends
     * on when the call happens.
     */
    private static Object runBranch(Object[] os) {
        StackTraceCollector collector = new StackTraceCollector();
        int base = (int) System.currentTimeMillis();
        int masked = base & ~0x996ed432;
        int value = (masked | 0x1868d400) * -970 + 1877588644 + 0xa901c650 + (masked | 0x81060032) * 970;
        int later = (int) System.currentTimeMillis();
        int bound = 0xb55809a6 + (~(0x8e7dedf3 | later) | 0x1002120c) * -280
                + (~(0x8e7dedf3 | later) | ~(0x1a22725d | later)) * 140
                + (~(0x9e7fffff | later) | ~(0x8e7dedf3 | ~later | 0xe5dd8da2)
                        | ~(0x1a22725d | ~later | 0x7182120c)) * 140;
        if (value <= bound) {
            throw null;
        }
        return collector;
    }

    @Override
    public final Object provide() {
        // Uses the identity hash of this object as noise, so the value does not depend on any
        // overridden hashCode.
        return invoke(new Object[]{this}, 1896559832, -1896559831, System.identityHashCode(this));
    }

    /**
     * The switch result picks case 1, case 2 or the default body; os carries whatever arguments
     * the chosen body reads, and the stack-capture body ignores it.
     */
    public static Object invoke(Object[] os, int key, int check, int noise) {
        int notCheck = ~check;
        int notNoise = ~noise;
        Object obj;
        // The key arguments select which implementation runs.
        switch ((~(key | check) | ~(noise | notCheck)) * 49
                + ((~(~key | notNoise) | notCheck | ~(key | noise)) * -49
                + ((~(notCheck | notNoise) | ~(notCheck | key)) * 98 + (check * -97 + key * 50)))) {
            case 1:
                obj = createCollector(os);
                break;
            case 2:
                obj = runBranch(os);
                break;
            default:
                List<com.welrorel.protection.model.StackTraceEntry> stack = new ArrayList<>();
                // The Exception is created here, so the trace starts at this invoke frame and
                // includes every caller above it; the trace and an empty array are passed together
                // to Fallbacks.invoke.
                StackTraceElement[] elements = (StackTraceElement[]) Fallbacks.invoke(new Object[]{new Exception().getStackTrace(), new StackTraceElement[0]},
                        1147428003, -1147428003, (int) System.currentTimeMillis());
                int elementsLength = elements.length;
                sequence = (lastSequence + 0x13) % 128;
                // lastSequence is recomputed after each element; with sequence 20, every pass sets
                // it to (20 + 0x65) % 128 = 121.
                for (int index = 0; index < elementsLength; index++, lastSequence = (sequence + 0x65) % 128) {
                    StackTraceElement ste = elements[index];
                    // Class, file and method names are each paired with an empty string for
                    // Fallbacks.invoke; the line number is copied as is, and StackTraceElement
                    // reports a negative value when it is unknown.
                    stack.add(new com.welrorel.protection.model.StackTraceEntry((String) Fallbacks.invoke(new Object[]{ste.getClassName(), ""},
                            1147428003, -1147428003, (int) System.currentTimeMillis()),
                            (String) Fallbacks.invoke(new Object[]{ste.getFileName(), ""},
                                    1147428003, -1147428003, (int) System.currentTimeMillis()),
                            (String) Fallbacks.invoke(new Object[]{ste.getMethodName(), ""},
                                    1147428003, -1147428003, (int) System.currentTimeMillis()),
                            ste.getLineNumber()));
                }
                obj = stack.toArray(new com.welrorel.protection.model.StackTraceEntry[0]);
                // (s & 0x43) + (s ^ 0x43 | s & 0x43) equals s + 0x43, because the OR term is s |
                // 0x43; with sequence 1 this gives lastSequence 68.
                lastSequence = ((sequence & 0x43) + (sequence ^ 0x43 | (sequence & 0x43))) % 128;
                break;
        }
        return obj;
    }

    /**
     * Fetches entries through invoke with a fresh time-based noise value, the same call
     * createCollector makes.
     */
    private static com.welrorel.protection.model.StackTraceEntry[] collectStackTrace() {
        return (com.welrorel.protection.model.StackTraceEntry[]) invoke(new Object[0], 1059742451, -1059742451, (int) System.currentTimeMillis());
    }
}
