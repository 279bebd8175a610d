/*
 * Builds Receiver objects from a TimingRecorder's durations and converts single duration entries.
 * invoke chooses between createReceiver and convertEntry using key and offset. createReceiver
 * takes the entry set of the map the recorder returns, maps it through
 * ReportFunctions.entryMapper, and feeds the mapped entries to a ReceiverBuilder. convertEntry
 * replaces a setCacheColorHint key with its setFilterTouchesWhenObscured field, keeps the Long
 * value and builds the new entry through Entries. Both routines update the shared static counters.
 */
package app.tango.protection;

import androidx.fragment.app.a;

import java.util.Map;

public final class TimingReceivers {
    // Branch counters updated on each call.
    private static int branchSeed = 1;
    private static int branchState;

    private static Object createReceiver(Object[] args) {
        Object[] receiverArgs = new Object[1];
        Object[] combineArgs = new Object[2];
        Object[] mapArgs = new Object[2];
        Object[] recorderArgs = new Object[1];
        // args[0] must be the recorder; it is also placed in recorderArgs for the map lookup.
        TimingRecorder recorder = (TimingRecorder) (recorderArgs[0] = (TimingRecorder) args[0]);
        int current = TimingReceivers.branchState;
        branchSeed = a.a(current ^ 0x45, ~((current & 0x45) << 1), 1, 128);
        ReceiverBuilder builder = (ReceiverBuilder) ReceiverBuilder.invoke(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis());
        mapArgs[0] = ReportFunctions.entryMapper;
        // Uses the same keys as TimingRecorder.snapshot; its entrySet supplies the entries that
        // are mapped.
        mapArgs[1] = ((Map) TimingRecorder.invoke(recorderArgs, -1434623669, 1434623673, System.identityHashCode(recorder)))
                .entrySet();
        combineArgs[0] = builder;
        // Receives the mapper and the entry set and returns an Iterable of mapped entries, which
        // becomes the second argument for the builder.
        combineArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                -1595081044, 1595081044, (int) System.currentTimeMillis());
        // The inner call adds the mapped entries to builder, and the outer call, with that builder
        // stored in receiverArgs, produces the finished Receiver.
        Receiver receiver = (Receiver) ReceiverBuilder.invoke(receiverArgs, -696717563,
                696717572,
                System.identityHashCode(receiverArgs[0] = (ReceiverBuilder) ReceiverBuilder.invoke(combineArgs,
                1601495654, -1601495650, System.identityHashCode(builder))));
        int latest = TimingReceivers.branchState;
        int diff = latest ^ 0x4d;
        // This equals latest + 0x4d; with branchState at 0, next is 77, which is odd, so the
        // receiver is returned. Each convertEntry call changes branchState, which changes later
        // parities.
        int next = ((latest & 0x4d | diff) << 1) - diff;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return receiver;
    }

    private static Object convertEntry(Object[] args) {
        Object[] entryArgs = new Object[2];
        // The entry key must be a setCacheColorHint and the value a Long, or the casts throw
        // ClassCastException.
        Map.Entry entry = (Map.Entry) args[0];
        // -2 - ~(x) equals x - 1, so branchState becomes (branchSeed + 91) % 128.
        TimingReceivers.branchState = (-2 - ~(branchSeed + 92)) % 128;
        entryArgs[0] = ((com.welrorel.protection.model.setCacheColorHint) entry.getKey()).setFilterTouchesWhenObscured;
        entryArgs[1] = (Long) entry.getValue();
        Map.Entry converted = (Map.Entry) Entries.invoke(entryArgs, 1053514360, -1053514360,
                (int) System.currentTimeMillis());
        int state = TimingReceivers.branchState;
        int shared = state & 0x59;
        int doubled = (state ^ 0x59 | shared) << 1;
        int negated = -((state | 0x59) & ~shared);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return converted;
    }

    // Selects the implementation from key and offset; salt does not affect the choice.
    public static Object invoke(Object[] args, int key, int offset, int salt) {
        // A selector other than 1 runs convertEntry, and 1 runs createReceiver.
        int notKey = ~key;
        int mask = notKey | ~offset;
        return (~(key | offset) | ~mask) * 916 + (mask * -916 + (~(notKey | offset) * 2748 + (offset * 917 + key * -1831))) != 1
                ? convertEntry(args) : createReceiver(args);
    }

    /**
     * Passes the same keys as toReportEntry, so both run the same conversion.
     */
    private static Map.Entry rekeyEntry(Map.Entry entry) {
        return (Map.Entry) invoke(new Object[]{entry}, -1410634339, 1410634339, (int) System.currentTimeMillis());
    }

    public static Map.Entry toReportEntry(Map.Entry entry) {
        return (Map.Entry) invoke(new Object[]{entry}, -1410634339, 1410634339, (int) System.currentTimeMillis());
    }

    /**
     * PayloadBuilder passes this key pair when it attaches timings to a payload.
     */
    public static Receiver receiverFor(TimingRecorder recorder) {
        return (Receiver) invoke(new Object[]{recorder}, -757992351, 757992352, (int) System.currentTimeMillis());
    }
}
