/*
 * Collects key/value pairs in insertion order and later copies them into a new Receiver. Each
 * public method packs the bag and its arguments into an Object array and calls the static dispatch
 * with its own fixed pair of constants, which selects a private implementation. Each put
 * implementation gets a Map.Entry from EntryFactory.dispatch, appends it and returns the same bag,
 * so calls can be chained. Two static counters, rewritten by each implementation, decide which
 * branch runs. The intended sequence is create, then puts, then build.
 */
package app.tango.o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Collects key/value entries and hands them to a {@link Receiver}. */
public final class EntryBag {
    /**
     * Both counters are static, so they are shared by every EntryBag. Each is reassigned through a
     * % 128 step, and branches test the parity of a value derived from them.
     */
    private static int branchState = 0;
    private static int branchCounter = 1;
    /**
     * A repeated key is appended again rather than replacing the earlier entry, and build passes
     * both entries to the Receiver in list order.
     */
    private final List<Map.Entry<String, Object>> entries;

    /**
     * Reached only through create, by way of the dispatch case that builds an empty bag.
     */
    private EntryBag() {
        this.entries = new ArrayList();
    }

    private static Object putValueImpl(Object[] objArr) {
        // The argument layout is {bag, key, value}, as packed by putValue. EntryFactory.dispatch
        // receives {key, value} plus the current time truncated to int, and its result is cast to
        // Map.Entry before being appended.
        EntryBag bag = (EntryBag) objArr[0];
        String key = (String) objArr[1];
        EntryValue value = (EntryValue) objArr[2];
        int i = branchState;
        int i2 = ((i | 74) << 1) - (i ^ 74) - 1;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            int i3 = 0 / 0;
        } else {
            bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        }
        // The bag returned is the caller's own instance, which is what allows chaining.
        branchCounter = (branchState + 115) % 128;
        return bag;
    }

    private static Object buildImpl(Object[] objArr) {
        EntryBag bag = (EntryBag) objArr[0];
        // A fresh Receiver is made on each call and filled from the list. The list is only read
        // here, never cleared.
        Receiver receiver = new Receiver();
        try {
            Iterator it = bag.entries.iterator();
            int i = branchCounter;
            int i2 = (i | 105) << 1;
            int i3 = -(i ^ 105);
            branchState = ((i2 & i3) + (i3 | i2)) % 128;
            while (it.hasNext()) {
                int i4 = branchCounter;
                int i5 = (i4 & 45) + (i4 | 45);
                branchState = i5 % 128;
                if (i5 % 2 == 0) {
                    Map.Entry next = (Map.Entry) it.next();
                    // Entries reach Receiver.put in insertion order, with the key cast to String
                    // and the value passed as stored.
                    receiver.put((String) next.getKey(), next.getValue());
                    int i6 = branchState;
                    branchCounter = (((i6 | 119) << 1) - (i6 ^ 119)) % 128;
                } else {
                    Map.Entry next2 = (Map.Entry) it.next();
                    receiver.put((String) next2.getKey(), next2.getValue());
                    throw null;
                }
            }
            int i7 = (branchCounter + 41) % 128;
            branchState = i7;
            int i8 = i7 & 73;
            int i9 = (i7 ^ 73) | i8;
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            branchCounter = i10 % 128;
            if (i10 % 2 == 0) {
                throw null;
            }
            return receiver;
        } catch (ReceiverException e) {
            // A ReceiverException from Receiver.put is wrapped in an unchecked RuntimeException,
            // so build declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    private static Object putLongImpl(Object[] objArr) {
        EntryBag bag = (EntryBag) objArr[0];
        String key = (String) objArr[1];
        Long value = (Long) objArr[2];
        int i = branchState;
        int i2 = i & 21;
        int i3 = (i | 21) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            throw null;
        }
        bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        branchCounter = (branchState + 81) % 128;
        return bag;
    }

    /** Routes to the member picked by the arguments. */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The case key is built from all three arguments with bitwise terms weighted by constants.
        // Each public wrapper supplies its own constant pair, plus an identity hash or the current
        // time as the third value. Keys 1–9 pick an implementation, and any other key falls
        // through to putAllStringsImpl.
        int i4 = ~i;
        int i5 = ~(i3 | i2);
        switch ((~(i | ~i2) | ~(i4 | i2)) * 110 + ((i5 | ~(i | i2)) * 220 + ((i4 | i5) * -220 + (i2 * 111 + i * -109)))) {
            case 1:
                return putValueImpl(objArr);
            case 2:
                return putIntegerImpl(objArr);
            case 3:
                return putFloatImpl(objArr);
            case 4:
                return putAllLongsImpl(objArr);
            case 5:
                return putStringImpl(objArr);
            case 6:
                // The arguments array is ignored in this case, which is why create passes an empty
                // one.
                EntryBag created = new EntryBag();
                int i6 = branchCounter + 58;
                branchState = (~i6 + (i6 << 1)) % 128;
                return created;
            case 7:
                return putLongImpl(objArr);
            case 8:
                // The boolean put is handled inline. It unpacks {bag, key, value}, appends the
                // EntryFactory entry and returns the bag.
                EntryBag bag = (EntryBag) objArr[0];
                Object[] objArr2 = {(String) objArr[1], (Boolean) objArr[2]};
                int i7 = branchState;
                int i8 = ((i7 | 88) << 1) - (i7 ^ 88);
                branchCounter = (~i8 + (i8 << 1)) % 128;
                bag.entries.add((Map.Entry) EntryFactory.dispatch(objArr2, 1053514360, -1053514360, (int) System.currentTimeMillis()));
                int i9 = branchCounter;
                branchState = ((i9 & 95) + (i9 | 95)) % 128;
                return bag;
            case 9:
                return buildImpl(objArr);
            default:
                return putAllStringsImpl(objArr);
        }
    }

    private static Object putAllStringsImpl(Object[] objArr) {
        // The expected layout is {bag, iterable of Map.Entry}. Each key and value is cast to
        // String, so an entry holding another type fails with ClassCastException.
        EntryBag bag = (EntryBag) objArr[0];
        Iterable iterable = (Iterable) objArr[1];
        int i = branchState;
        int i2 = i | 47;
        int i3 = i2 << 1;
        int i4 = -(~(i & 47) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        branchCounter = i5 % 128;
        if (i5 % 2 == 0) {
            iterable.iterator();
            throw null;
        }
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            System.identityHashCode(bag);
            System.identityHashCode(bag);
            Object[] objArr2 = new Object[3];
            objArr2[0] = bag;
            Map.Entry entry = (Map.Entry) it2.next();
            objArr2[1] = (String) entry.getKey();
            objArr2[2] = (String) entry.getValue();
            // The constant pair and third argument are the same ones putString passes, so dispatch
            // reaches the same implementation for each entry. The returned bag is this bag and is
            // not needed.
            EntryBag entryBag = (EntryBag) dispatch(objArr2, 1702285018, -1702285013, System.identityHashCode(bag));
            int i7 = branchCounter;
            int i8 = i7 ^ 117;
            int i9 = ((i7 & 117) | i8) << 1;
            int i10 = -i8;
            branchState = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
        }
        int i11 = branchState + 47;
        branchCounter = i11 % 128;
        if (i11 % 2 == 0) {
            throw null;
        }
        return bag;
    }

    private static Object putStringImpl(Object[] objArr) {
        // The layout matches the other single puts, {bag, key, value}, here with a String value.
        EntryBag bag = (EntryBag) objArr[0];
        String key = (String) objArr[1];
        String value = (String) objArr[2];
        int i = branchCounter;
        int i2 = (i & ~25) | (~i & 25);
        int i3 = -(-((i & 25) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            int i7 = 17 / 0;
        } else {
            bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        }
        // This counter update after the add is read by whichever implementation runs next.
        int i8 = branchState;
        int i9 = (i8 & ~17) | (~i8 & 17);
        int i10 = -(-((i8 & 17) << 1));
        branchCounter = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
        return bag;
    }

    private static Object putFloatImpl(Object[] objArr) {
        try {
            EntryBag bag = (EntryBag) objArr[0];
            String key = (String) objArr[1];
            Float value = (Float) objArr[2];
            int i = branchState;
            int i2 = (i | 87) << 1;
            int i3 = -((~i & 87) | (i & ~87));
            branchCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            // NaN fails this test and an infinite value fails the next one. Both paths reach the
            // throw below, so only finite floats are stored.
            if (!value.isNaN()) {
                int i5 = branchCounter;
                int i6 = i5 & 23;
                int i7 = -(-((i5 ^ 23) | i6));
                branchState = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                if (!value.isInfinite()) {
                    bag.entries.add((Map.Entry) EntryFactory.dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
                    int i9 = branchState;
                    int i10 = (i9 & 3) - ~-(-(i9 | 3)) - 1;
                    branchCounter = i10 % 128;
                    if (i10 % 2 == 0) {
                        throw null;
                    }
                    return bag;
                }
            }
            // NaN and infinite values are rejected
            throw (InvalidValueException) InvalidValueException.dispatch(new Object[0], -676103086, 676103086, (int) System.currentTimeMillis());
        } catch (Throwable th) {
            // The catch also receives the InvalidValueException thrown above and passes it on
            // unchanged through rethrow, so a checked exception leaves without a throws clause.
            // Any other throwable propagates the same way, including the NullPointerException from
            // isNaN on a null value.
            throw rethrow(th);
        }
    }

    private static Object putAllLongsImpl(Object[] objArr) {
        // The expected layout is {bag, iterable of Map.Entry}, and each value is cast to Long.
        EntryBag bag = (EntryBag) objArr[0];
        Iterable iterable = (Iterable) objArr[1];
        int i = branchCounter;
        int i2 = (((i ^ 87) | (i & 87)) << 1) - ((~i & 87) | (i & ~87));
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            iterable.iterator();
            throw null;
        }
        Iterator it2 = iterable.iterator();
        int i5 = branchState;
        int i3 = ((i5 ^ 115) | (i5 & 115)) << 1;
        int i4 = -((~i5 & 115) | (i5 & ~115));
        branchCounter = ((i3 & i4) + (i4 | i3)) % 128;
        while (it2.hasNext()) {
            int i7 = branchCounter;
            int i8 = -2 - ~(((i7 | 70) << 1) - (i7 ^ 70));
            branchState = i8 % 128;
            if (i8 % 2 == 0) {
                Object[] objArr2 = new Object[3];
                objArr2[0] = bag;
                Map.Entry entry = (Map.Entry) it2.next();
                objArr2[1] = (String) entry.getKey();
                objArr2[2] = (Long) entry.getValue();
                // The same dispatch arguments as putLong, so each entry is added as a single
                // putLong call would add it.
                EntryBag entryBag = (EntryBag) dispatch(objArr2, -1835071210, 1835071217, System.identityHashCode(bag));
                continue;
            }
            Object[] objArr3 = new Object[3];
            objArr3[0] = bag;
            Map.Entry entry2 = (Map.Entry) it2.next();
            objArr3[1] = (String) entry2.getKey();
            objArr3[2] = (Long) entry2.getValue();
            EntryBag entryBag2 = (EntryBag) dispatch(objArr3, -1835071210, 1835071217, System.identityHashCode(bag));
            throw null;
        }
        int i10 = branchState;
        int i11 = ((i10 ^ 39) | (i10 & 39)) << 1;
        int i12 = -((~i10 & 39) | (i10 & ~39));
        branchCounter = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
        return bag;
    }

    public final EntryBag putInteger(String str, Integer num) {
        // Every public wrapper passes this bag's identity hash as the third dispatch argument and
        // casts the result back to EntryBag.
        return (EntryBag) dispatch(new Object[]{this, str, num}, -1400325989, 1400325991, System.identityHashCode(this));
    }

    /**
     * Declares InvalidValueException because putFloatImpl rethrows it for NaN or infinite values.
     */
    public final EntryBag putFloat(String str, Float value) throws InvalidValueException {
        return (EntryBag) dispatch(new Object[]{this, str, value}, 1923380110, -1923380107, System.identityHashCode(this));
    }

    public final EntryBag putValue(String str, EntryValue value) {
        return (EntryBag) dispatch(new Object[]{this, str, value}, -1800169344, 1800169345, System.identityHashCode(this));
    }

    private static Object putIntegerImpl(Object[] objArr) {
        EntryBag bag = (EntryBag) objArr[0];
        // The {key, value} pair for EntryFactory is taken straight from the {bag, key, value}
        // input.
        Object[] objArr2 = {(String) objArr[1], (Integer) objArr[2]};
        int i = branchState;
        branchCounter = (((i | 89) << 1) - (i ^ 89)) % 128;
        bag.entries.add((Map.Entry) EntryFactory.dispatch(objArr2, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        int i2 = branchState;
        int i3 = (((i2 ^ 121) | (i2 & 121)) << 1) - ((~i2 & 121) | (i2 & ~121));
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return bag;
    }

    public final Receiver build() {
        // Returns a new Receiver filled from the stored entries, raising any ReceiverException as
        // a RuntimeException.
        return (Receiver) dispatch(new Object[]{this}, -696717563, 696717572, System.identityHashCode(this));
    }

    public final EntryBag putAllStrings(Iterable<Map.Entry<String, String>> iterable) {
        // Adds each entry in iteration order by the same route as putString.
        return (EntryBag) dispatch(new Object[]{this, iterable}, -517642896, 517642896, System.identityHashCode(this));
    }

    public final EntryBag putBoolean(String str, Boolean value) {
        return (EntryBag) dispatch(new Object[]{this, str, value}, 1058328462, -1058328454, System.identityHashCode(this));
    }

    public final EntryBag putAllLongs(Iterable<Map.Entry<String, Long>> iterable) {
        // Adds each entry in iteration order by the same route as putLong.
        return (EntryBag) dispatch(new Object[]{this, iterable}, 1601495654, -1601495650, System.identityHashCode(this));
    }

    private EntryBag putLong(String str, Long l) {
        // This method is private; putAllLongs reaches the same dispatch route for each of its
        // entries.
        return (EntryBag) dispatch(new Object[]{this, str, l}, -1835071210, 1835071217, System.identityHashCode(this));
    }

    public final EntryBag putString(String str, String str2) {
        return (EntryBag) dispatch(new Object[]{this, str, str2}, 1702285018, -1702285013, System.identityHashCode(this));
    }

    public static EntryBag create() {
        // The third argument is the current time rather than an identity hash, since no bag exists
        // yet.
        return (EntryBag) dispatch(new Object[0], -2033285649, 2033285655, (int) System.currentTimeMillis());
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so it never fails and the original throwable is thrown as is.
        // The declared return is never produced, which lets callers write throw rethrow(th).
        throw (T) th;
    }
}
