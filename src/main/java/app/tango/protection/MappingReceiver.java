/*
 * Receives values, maps each one with mapper and hands the result to a downstream consumer, and
 * can also supply a value built from a provider and a key function. accept, onPageCommitVisible
 * and resolve all call the static dispatch, passing this receiver's identity hash as the third
 * key. dispatch derives a selector and takes one of three paths: map-and-consume, the provider
 * lookup in dispatchSimple, or dispatchCompute, which re-enters dispatch for that lookup. The
 * static ints counter and state are shared by all instances and rewritten along each path.
 */
package app.tango.protection;

import androidx.fragment.app.a;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.setChildDivider;
import com.welrorel.protection.functional.setLayoutAnimation;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;

public final class MappingReceiver<T, S, D> implements Receiver<T>, setChildDivider {
    /**
     * Static, so every instance and every path reads and writes the same pair; some of the writes
     * below reduce with % 128.
     */
    private static int counter = 1;
    private static int state = 0;
    /**
     * Gets each mapped value in the accept path, synchronously and on the caller's thread.
     */
    private final Receiver<S> consumer;
    /**
     * Passed to setX on the provider's current value in dispatchSimple; the result becomes the
     * looked-up value.
     */
    private final shouldOverrideKeyEvent<D, setLayoutAnimation<T>> key;
    /**
     * Turns each accepted T into the S that consumer receives.
     */
    private final shouldOverrideKeyEvent<T, S> mapper;
    /**
     * Queried on every lookup; the receiver caches nothing it returns.
     */
    private final setChildDivider<setLayoutAnimation<D>> provider;

    public MappingReceiver(setChildDivider<setLayoutAnimation<D>> provider, Receiver<S> consumer, shouldOverrideKeyEvent<T, S> mapper, shouldOverrideKeyEvent<D, setLayoutAnimation<T>> key) {
        this.provider = provider;
        this.consumer = consumer;
        this.mapper = mapper;
        this.key = key;
    }

    // Selects the operation from the three key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The selector i5 combines bitwise terms of the three keys with integer multiples of them;
        // 1 goes to dispatchSimple, 2 to dispatchCompute, and anything else to the accept path.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = (~(i | i4) | ~(i3 | i2)) * 959
                + (i3 * -959 + ((~(i3 | i4) | ~(i | i2)) * 959 + (i1 * -1917 + i * 960)));
        Object result;
        if (i5 != 1) {
            if (i5 != 2) {
                // The accept path expects {receiver, value}. The value is mapped and then consumed
                // in one expression, so an exception from mapper stops the consumer from being
                // called, and either exception reaches accept's caller.
                MappingReceiver mappingReceiver = (MappingReceiver) objArr[0];
                Object obj = objArr[1];
                int current = state;
                int i6 = current & 3;
                counter = a.a(i6, ~(current ^ 3 | i6), 1, 128);
                mappingReceiver.consumer.accept(mappingReceiver.mapper.setX(obj));
                int current1 = state;
                counter = a.a(current1 & 0x6b, ~(current1 | 0x6b), 1, 128);
                result = null;
            } else {
                result = dispatchCompute(objArr);
            }
        } else {
            result = dispatchSimple(objArr);
        }
        return result;
    }

    private static Object dispatchCompute(Object[] objArr) {
        MappingReceiver mappingReceiver = (MappingReceiver) objArr[0];
        // The identity hash passes through two long chains of bitwise and arithmetic steps, giving
        // i15 and the sum compared in the if below.
        int identityHashCode = System.identityHashCode(mappingReceiver);
        int i = ~(0xc71a3238 & identityHashCode | 0xc71a3238 ^ identityHashCode);
        int i1 = -(-((i & 0x604c04 | (~i & 0x604c04 | ~0x604c04 & i)) * 104));
        int i2 = ((0x23c51f3b | i1) << 1) - (i1 & 0xdc3ae0c4 | 0x23c51f3b & ~i1);
        int i3 = ~identityHashCode & (~identityHashCode | identityHashCode);
        int i4 = i3 & 0x7605c2c | (0xf89fa3d3 & i3 | ~i3 & 0x7605c2c);
        int i5 = i4 & 0x38e5cdc7;
        int i6 = (i4 | 0x38e5cdc7) & ~i5;
        int i7 = i6 & i5 | i6 ^ i5;
        int i8 = ((i7 | ~i7) & ~i7) * -104;
        int i9 = i2 & i8;
        int i10 = i8 ^ i2 | i9;
        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
        int i12 = (identityHashCode & 0x7605c2c | 0x7605c2c ^ identityHashCode) * 104;
        int i13 = i11 & i12;
        int i14 = -(-(i12 ^ i11 | i13));
        int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
        int identityHashCode1 = System.identityHashCode(mappingReceiver);
        int i16 = ~(0x7bff5c27 ^ identityHashCode1 | 0x7bff5c27 & identityHashCode1);
        int i17 = ~identityHashCode1;
        int i18 = 0x1b7f4423 & i17;
        int i19 = (0x1b7f4423 | i17) & ~i18;
        int i20 = i19 & i18 | i19 ^ i18;
        int i21 = ~(i20 & 0x9471e7da | i20 ^ 0x9471e7da);
        int i22 = i16 & i21;
        int i23 = (i16 | i21) & ~i22;
        int i24 = (i23 & i22 | i23 ^ i22) * 920;
        int i25 = 0xd0f64da6 ^ i24;
        int i26 = -(-((i24 & 0xd0f64da6) << 1));
        int i27 = (i25 & i26) + (i26 | i25);
        int i28 = 0x9471e7da & i17 | ~i17 & 0x6b8e1825;
        int i29 = 0x6b8e1825 & i17;
        int i30 = ~(i28 & i29 | i28 ^ i29);
        int i31 = ~i30 & 0x8400a3d8 | i30 & 0x7bff5c27;
        int i32 = i30 & 0x8400a3d8;
        int i33 = -(-((i32 & i31 | i31 ^ i32) * 920));
        int i34 = (i27 & i33) + (i27 | i33);
        int i35 = ~i17 & 0x7bff5c27 | i17 & 0x8400a3d8;
        int i36 = 0x7bff5c27 & i17;
        int i37 = ~(i36 & i35 | i35 ^ i36);
        int i38 = 0xef8ebbfd ^ identityHashCode1;
        int i39 = 0xef8ebbfd & identityHashCode1;
        int i40 = ~(i39 & i38 | i38 ^ i39);
        int i41 = ~i40 & i37 | ~i37 & i40;
        int i42 = i37 & i40;
        int i43 = i42 & i41 | i41 ^ i42;
        int i44 = 0x9f7fe7fb ^ identityHashCode1;
        int i45 = identityHashCode1 & 0x9f7fe7fb;
        int i46 = i45 & i44 | i44 ^ i45;
        int i47 = (i46 | ~i46) & ~i46;
        int i48 = i43 & i47;
        int i49 = (i47 | i43) & ~i48;
        int i50 = (i49 & i48 | i49 ^ i48) * 920;
        int i51 = i34 & i50;
        if (i15 > i51 + (i50 ^ i34 | i51)) {
            // Both arms make the same dispatch call, with this receiver and its identity hash as
            // the third key.
            setLayoutAnimation layoutAnimation = (setLayoutAnimation) dispatch(new Object[]{mappingReceiver}, 76952263, -76952262, System.identityHashCode(mappingReceiver));
            throw null;
        }
        // Uses the same keys and third argument as resolve, so this path yields the value resolve
        // would return.
        setLayoutAnimation layoutAnimation = (setLayoutAnimation) dispatch(new Object[]{mappingReceiver}, 76952263, -76952262, System.identityHashCode(mappingReceiver));
        int current = state;
        int i52 = current & ~0x1f | ~current & 0x1f;
        int i53 = -(-((current & 0x1f) << 1));
        counter = ((i52 & i53) + (i53 | i52)) % 128;
        return layoutAnimation;
    }

    private static Object dispatchSimple(Object[] objArr) {
        MappingReceiver mappingReceiver = (MappingReceiver) objArr[0];
        // The parity of the freshly computed value selects between two arms that make the same
        // provider call.
        int current = state;
        int i = ((current | 0x2b) << 1) - (current ^ 0x2b);
        counter = i % 128;
        setLayoutAnimation layoutAnimation;
        if (i % 2 == 0) {
            // Fetches the provider's current value, calls setX on it with key, and returns that
            // result unchanged.
            layoutAnimation = ((setLayoutAnimation) mappingReceiver.provider.onPageCommitVisible()).setX(mappingReceiver.key);
            int i1 = 7 / 0;
        } else {
            layoutAnimation = ((setLayoutAnimation) mappingReceiver.provider.onPageCommitVisible()).setX(mappingReceiver.key);
        }
        return layoutAnimation;
    }

    private setLayoutAnimation<T> resolve() {
        // Casts dispatch's result to the generic type; the keys match those that dispatchCompute
        // passes.
        return (setLayoutAnimation) dispatch(new Object[]{this}, 76952263, -76952262, System.identityHashCode(this));
    }

    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(T t) {
        // Packs this receiver and the value for the accept path; nothing is returned.
        dispatch(new Object[]{this, t}, -1364078480, 1364078480, System.identityHashCode(this));
    }

    @Override // com.welrorel.protection.functional.setChildDivider
    public final Object onPageCommitVisible() {
        // Uses a key pair that differs from resolve's and returns dispatch's result as a plain
        // Object.
        return dispatch(new Object[]{this}, 100850166, -100850164, System.identityHashCode(this));
    }
}
