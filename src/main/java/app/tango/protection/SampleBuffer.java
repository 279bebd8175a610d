/*
 * Collects timestamped float-array samples and reports a sampling rate. Each public method packs
 * its arguments into an array and calls dispatch, whose switch runs on selector + offset: add goes
 * to opAdd, samples to opSamples, id to opId, reset to case 4, first to opLast, last to case 5 and
 * toSeconds to opSeconds. opAdd keeps the first sample's time in mLast and the newest sample's
 * time in mFirst, and case 5 turns these into samples per second. The static counters sIndex and
 * sSeed change on each call and steer branches that either return or throw.
 */
package app.tango.protection;

import androidx.fragment.app.a;

import java.util.ArrayList;
import java.util.List;

public final class SampleBuffer
{
    // Counters only used to drive the opaque branches below.
    private static int sIndex;
    private static int sSeed = 1;
    /**
     * Time in seconds of the most recently added sample; every add sets it.
     */
    private float mFirst;
    /**
     * Time in seconds of the sample added while the list was empty; reset does not clear it.
     */
    private float mLast;
    private final int mId;
    /**
     * Sample arrays in insertion order; add stores each array as passed, without copying it.
     */
    private List<float[]> mSamples;

    public SampleBuffer(int id) {
        mId = id;
        mSamples = new ArrayList<>();
    }

    private static float toSeconds(long nanoSeconds)
    {
        // 766584787 + -766584785 = 2, which selects opSeconds.
        return ((Float) dispatch(new Object[]{Long.valueOf(nanoSeconds)}, 766584787,  -766584785, (int) System.currentTimeMillis())).floatValue();
    }

    public final float first()
    {
        // 1294279233 - 1294279227 = 6 selects opLast, so this returns mLast, the earliest sample's
        // time in seconds.
        return ((Float) dispatch(new Object[]{this}, 1294279233,  -1294279227, System.identityHashCode(this))).floatValue();
    }

    public final float last()
    {
        // 762051882 - 762051877 = 5 selects the rate computation in case 5, not a stored time.
        return ((Float) dispatch(new Object[]{this}, 762051882,  -762051877, System.identityHashCode(this))).floatValue();
    }

    public final int id()
    {
        return ((Integer) dispatch(new Object[]{this}, -546020521,  546020524, System.identityHashCode(this))).intValue();
    }

    public final void add(long timeNs, float[] values) {
        dispatch(new Object[]{this, Long.valueOf(timeNs), values},  -1526633859, 1526633859,  System.identityHashCode(this));
    }

    public final List<float[]> samples() {
        // Returns the live list itself, so callers see later additions and can change the buffer's
        // contents.
        return (List) dispatch(new Object[]{this}, 175111092, -175111091,  System.identityHashCode(this));
    }

    public final void reset() {
        // The sum 4 selects case 4, which replaces the list; mFirst and mLast keep their old
        // values until the next add.
        dispatch(new Object[]{this}, -2012117625, 2012117629, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] args, int selector, int offset, int noise) {
        int inverted = ~offset;
        int merged = inverted | selector;
        // The switch value evaluates to selector + offset; noise has no effect.
        switch ((~(selector | noise) | (~(inverted | noise) | ~merged)) * 623
                + ((~(offset | ~selector) | ~noise) * -623 + (~(merged | noise) * 623 + (offset * -622 + selector * 624)))) {
            case 1:
                return opSamples(args);
            case 2:
                return opSeconds(args);
            case 3:
                return opId(args);
            case 4:
                ((SampleBuffer) args[0]).mSamples = new ArrayList();
                sIndex = (((sSeed & 19) << 1) - (-(((sSeed | 19) & (sSeed ^ 19) ^ -1) ^ -1))) % 128;
                return null;
            case 5:
                SampleBuffer instance = (SampleBuffer) args[0];
                sSeed = ((((sIndex & 47) | (sIndex | 47)) << 1) - ((sIndex | 47) ^ (sIndex & 47))) % 128;
                // mFirst holds the newest time and mLast the oldest, so this is the span covered.
                // For samples at 0 s, 0.5 s and 1.0 s the rate is (3 - 1) / 1.0 = 2.0. Times added
                // out of order can make the span negative.
                float seconds = instance.mFirst - instance.mLast;
                // An empty buffer, or one whose samples all share one time (such as a single
                // sample), yields 0.0 instead of a division by zero.
                if (instance.mSamples.size() != 0) {
                    sSeed = ((((sIndex & 21) | (sIndex ^ 21 | sIndex & 21)) << 1) - ((sIndex ^ 21 | sIndex & 21) ^ (sIndex & 21))) % 128;
                    if (seconds != 0.0f) {
                        // Intervals between samples per second.
                        float size = (instance.mSamples.size() - 1) / seconds;
                        sIndex = ((((sSeed | 65) << 1) & -(~sSeed & 65 | sSeed & ~65)) + (-(~sSeed & 65 | sSeed & ~65) | ((sSeed | 65) << 1))) % 128;
                        return Float.valueOf(size);
                    }
                }
                sIndex = ((sSeed & 83) + (sSeed ^ 83 | sSeed & 83)) % 128;
                return Float.valueOf(0.0f);
            case 6:
                return opLast(args);
            // Any other sum, including add's 0, goes to opAdd.
            default:
                return opAdd(args);
        }
    }

    private static Object opSamples(Object[] objArr) {
        SampleBuffer instance_ = (SampleBuffer)objArr[0];
        // These lines reduce to next = sSeed + 3; an even value returns the list untouched.
        int doubled = (sSeed | 3) << 1;
        int negated = -(~sSeed & 3 | sSeed & ~3);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        sIndex = next % 128;
        int parity = next % 2;
        List<float[]> list = instance_.mSamples;
        if (parity != 0) {
            // Throws ArithmeticException.
            int trap = 90 / 0;
        }
        return list;
    }

    private static Object opId(Object[] objArr) {
        SampleBuffer instance = (SampleBuffer) objArr[0];
        int masked = sSeed & 95;
        // next equals sSeed + 95; an odd value reaches throw null before the id is returned.
        int next = ((sSeed | 95) & ~masked) + (masked << 1);
        int index = next % 128;
        sIndex = index;
        int parity = next % 2;
        Integer num = Integer.valueOf(instance.mId);
        if (parity != 0) {
            throw null;
        }
        // following is index + 13. When next is even and non-negative, index is even too, so
        // following is odd and the trap below is skipped.
        int following = (index & 13) - ~(index | 13) - 1;
        sSeed = following % 128;
        if (following % 2 == 0) {
            // Throws ArithmeticException.
            int trap = 11 / 0;
            return num;
        }
        return num;
    }

    private static Object opAdd(Object[] objArr) {
        float[] floatArr;
        SampleBuffer instance;
        long longValue;

        instance = (SampleBuffer) objArr[0];
        // Any Number is accepted for the time and read as nanoseconds.
        longValue = ((Number)objArr[1]).longValue();
        floatArr = (float[])objArr[2];
        int widened = sSeed | 43;
        sIndex = a.a(widened << 1, ~-(~(sSeed & 43) & widened), 1, 128);
        // Only the first add after creation or reset records the start time in mLast.
        if (instance.mSamples.isEmpty()) {
            int doubled = (sSeed | 35) << 1;
            int negated = -(sSeed ^ 35);
            // next = sSeed + 35. On an odd value mLast is still set before throw null, and the
            // sample is not added.
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            sIndex = next % 128;
            if (next % 2 != 0) {
                instance.mLast = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, 766584787,  -766584785, (int) System.currentTimeMillis())).floatValue();
                throw null;
            }
            instance.mLast = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, 766584787,  -766584785, (int) System.currentTimeMillis())).floatValue();
        }
        instance.mSamples.add(floatArr);
        // Every add moves mFirst to this sample's time, which case 5 reads as the end of the span.
        instance.mFirst = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, 766584787,  -766584785, (int) System.currentTimeMillis())).floatValue();
        // following = sIndex + 123 decides the trap below, but the sample and mFirst are already
        // stored by then.
        int following = sIndex + 123;
        sSeed = following % 128;
        if (following % 2 == 0) {
            // Throws ArithmeticException.
            int trap = 53 / 0;
        }
        return null;
    }

    private static Object opLast(Object[] objArr) {
        SampleBuffer instance = (SampleBuffer) objArr[0];
        int widened = sSeed | 109;
        // next reduces to sSeed + 109; only an even value returns mLast.
        int next = (widened << 1) - (~(sSeed & 109) & widened);
        sIndex = next % 128;
        int parity = next % 2;
        Float f = instance.mLast;
        if (parity == 0) {
            return f;
        }
        throw null;
    }

    private static Object opSeconds(Object[] objArr) {
        long longValue = ((Number) objArr[0]).longValue();
        sSeed = a.a((sIndex | 88) << 1, sIndex ^ 88, 1, 128);
        // For example, 1,500,000,000 ns becomes 1.5 s; large nanosecond values lose precision when
        // converted to float.
        float seconds = longValue / 1E09F;
        // next = sSeed + 59; only an even value returns the seconds.
        int next = (sSeed & 59) + (sSeed | 59);
        sIndex = next % 128;
        if (next % 2 == 0) {
            return Float.valueOf(seconds);
        }
        throw null;
    }
}
