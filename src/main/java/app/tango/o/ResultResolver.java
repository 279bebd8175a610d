/*
 * Routes three kinds of work through one keyed dispatcher. resolvePackage turns a setY model into
 * a Payload, resolveString reads a name from a findResources model, and mapItems maps an Iterable
 * element by element. Each entry point wraps its argument in an Object array and passes a key pair
 * that picks the branch. Every branch reads and rewrites two static counters, currentState and
 * stateIndex, so all calls share that state.
 */
package app.tango.o;

import java.util.Collections;

public final class ResultResolver {

    /**
     * Written by every branch, each time reduced with % 128.
     */
    private static int currentState;
    /**
     * Starts at 1. The payload branch derives currentState from it, and the other branches derive
     * it from currentState.
     */
    private static int stateIndex = 1;

    // The two key arguments select the branch: 1 builds a payload, 2 reads a name, anything else maps items.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int notI = ~i;
        int mask = notI | ~i2;
        // These weighted bitwise terms reduce to i + i2. Traced: (0,0) gives 0, (0,1) and (1,0)
        // give 1, and (1,1) gives 2. The callers' pairs therefore sum to 0 for mapping, 1 for
        // payloads and 2 for names.
        int selector = (~(i | i2) | ~mask) * 916 + (mask * -916 + (~(notI | i2) * 2748 + (i2 * 917 + i * -1831)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? applyItemMapping(args) : readResourceName(args);
        } else {
            // args[0] must be a setY, or the cast throws ClassCastException.
            com.welrorel.protection.model.setY y = (com.welrorel.protection.model.setY) args[0];
            // For example, when stateIndex is 1, currentState becomes 72.
            currentState = (stateIndex + 71) % 128;
            com.welrorel.protection.functional.setLayoutAnimation source = (com.welrorel.protection.functional.setLayoutAnimation) y.getSuppressed;
            // Wraps getSuppressed with ReceiverMapper. Its value is only pulled near the end,
            // where it is added as the Receiver.
            com.welrorel.protection.functional.setLayoutAnimation visibleAssetDrawables = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{source, ReceiverMapper.INSTANCE}, -1954393477, 1954393479, System.identityHashCode(source));
            PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
            // Pack the boolean settings of y into a bit set.
            FlagSet.Builder flags = (FlagSet.Builder) FlagSet.newBuilder(new Object[0], 33342651, -33342651, (int) System.currentTimeMillis());
            // Each call passes the builder, a bit value and one boolean field of y, and repeats
            // the bit as the last argument. The eight bits are distinct powers of two from 1 to
            // 128, so no two settings share a bit.
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 1, y.setX}, 150269190, -150269190, 1);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 128, y.setNavigationOnClickListener}, 150269190, -150269190, 128);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 2, y.setOnFocusChangeListener}, 150269190, -150269190, 2);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 4, y.setLayoutAnimation}, 150269190, -150269190, 4);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 8, y.setAlwaysDrawnWithCacheEnabled}, 150269190, -150269190, 8);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 16, y.setOnLongClickListener}, 150269190, -150269190, 16);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 64, y.onPageCommitVisible}, 150269190, -150269190, 64);
            flags = (FlagSet.Builder) FlagSet.Builder.invoke(new Object[]{flags, 32, y.setY}, 150269190, -150269190, 32);
            // Finishes the flag set and adds its flags to the payload. This key pair is the one
            // reused below for setZ and the Integer field.
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, ((FlagSet) FlagSet.Builder.invoke(new Object[]{flags}, 701573636, -701573635, System.identityHashCode(flags))).flags}, -916416657, 916416662, System.identityHashCode(builder));
            // A second builder assembles a nested payload holding the item list.
            PayloadBuilder itemsBuilder = (PayloadBuilder) PayloadBuilder.invoke(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
            com.welrorel.protection.functional.setLayoutAnimation itemsSource = (com.welrorel.protection.functional.setLayoutAnimation) y.setTextAlignment;
            // setTextAlignment is mapped through ItemsMapper. The next line resolves it against an
            // empty set before adding it as an Iterable.
            com.welrorel.protection.functional.setLayoutAnimation visibleAssetDrawables2 = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{itemsSource, ItemsMapper.INSTANCE}, -1954393477, 1954393479, System.identityHashCode(itemsSource));
            itemsBuilder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{itemsBuilder, (Iterable) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{visibleAssetDrawables2, Collections.emptySet()}, 1708621987, -1708621986, System.identityHashCode(visibleAssetDrawables2))}, -526233111, 526233118, System.identityHashCode(itemsBuilder));
            // Nests the finished item payload in the outer builder.
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Payload) PayloadBuilder.invoke(new Object[]{itemsBuilder}, -659327873, 659327881, System.identityHashCode(itemsBuilder))}, 1833144955, -1833144954, System.identityHashCode(builder));
            // From here on, each field supplier is invoked at the moment its value is added. The
            // key pair after each call depends on the value's type and is reused for the same
            // type: one pair for strings, one for longs, one for payloads, one for receivers.
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (String) y.setOnDragListener.onPageCommitVisible()}, -1686739676, 1686739682, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, y.setZ}, -916416657, 916416662, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (String) y.isDaemon.onPageCommitVisible()}, -1686739676, 1686739682, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Payload) PayloadConverter.invoke(new Object[]{y.setLayoutDirection}, 1291423864, -1291423863, (int) System.currentTimeMillis())}, 1833144955, -1833144954, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Integer) y.InternalFailureException.onPageCommitVisible()}, -916416657, 916416662, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (String) y.setChildDivider.onPageCommitVisible()}, -1686739676, 1686739682, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Long) y.setAdapter.onPageCommitVisible()}, -264126695, 264126697, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Long) y.printStackTrace.onPageCommitVisible()}, -264126695, 264126697, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (String) y.setSmoothScrollbarEnabled.onPageCommitVisible()}, -1686739676, 1686739682, System.identityHashCode(builder));
            // If setViewTranslationCallback is null, calling toString throws NullPointerException
            // here.
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, y.setViewTranslationCallback.toString()}, -1686739676, 1686739682, System.identityHashCode(builder));
            builder = (PayloadBuilder) PayloadBuilder.invoke(new Object[]{builder, (Receiver) visibleAssetDrawables.onPageCommitVisible()}, 931654044, -931654044, System.identityHashCode(builder));
            // Finishing the outer builder yields the Payload that dispatch returns.
            result = (Payload) PayloadBuilder.invoke(new Object[]{builder}, -659327873, 659327881, System.identityHashCode(builder));
            int state = currentState;
            int i4 = state & 0x7d;
            int i5 = state ^ 0x7d | i4;
            // Sets stateIndex from currentState. Example with currentState 72: i4 = 72 & 125 = 72,
            // i5 = (72 ^ 125) | 72 = 125, so stateIndex = (72 + 125) % 128 = 69.
            stateIndex = ((i4 & i5) + (i5 | i4)) % 128;
        }
        return result;
    }

    public static Iterable mapItems(Iterable iterable) {
        // The keys sum to 0, so dispatch takes the item-mapping branch.
        return (Iterable) dispatch(new Object[]{iterable}, 142837966, -142837966, (int) System.currentTimeMillis());
    }

    /**
     * Maps each element with ElementMapper through setTextAlignment.setNavigationOnClickListener.
     * Both arms of the parity test make the same call.
     */
    private static Object applyItemMapping(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        int index = stateIndex;
        int i = (index ^ 0x13 | index & 0x13) << 1;
        int i1 = -(~index & 0x13 | index & ~0x13);
        // These steps reduce to stateIndex + 19. For stateIndex 1: i = 38, i1 = -18, and i2 = (-18
        // << 1) - (-56) = 20.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        currentState = i2 % 128;
        Iterable mapped;
        if (i2 % 2 != 0) {
            mapped = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ElementMapper.INSTANCE, iterable}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            int i3 = 94 / 0;
        } else {
            mapped = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ElementMapper.INSTANCE, iterable}, -1595081044, 1595081044, (int) System.currentTimeMillis());
        }
        int state = currentState;
        // (state & 0x5b) + (state | 0x5b) equals state + 91. With currentState 20, stateIndex
        // becomes 111.
        int i3 = (state & 0x5b) + (state | 0x5b);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 43 / 0;
        }
        return mapped;
    }

    private static Object readResourceName(Object[] args) {
        // args[0] must be a findResources, or the cast throws ClassCastException.
        com.welrorel.protection.model.shouldOverrideKeyEvent event = (com.welrorel.protection.model.findResources) args[0];
        int state = currentState;
        // -2 - ~(state + 2) equals state + 1. For example, currentState 72 gives stateIndex 73.
        int i = -2 - ~(state + 2);
        stateIndex = i % 128;
        int i1 = i % 2;
        // The result is the model's setNavigationOnClickListener string.
        String name = event.setNavigationOnClickListener;
        if (i1 == 0) {
            throw null;
        }
        int i2 = state & 0x23;
        // This equals state + 35, computed from the currentState value captured at entry rather
        // than the stateIndex just written. With 72 it gives 107.
        int i3 = ((state ^ 0x23 | i2) << 1) - ((state | 0x23) & ~i2);
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 50 / 0;
        }
        return name;
    }

    private static Iterable wrapItems(Iterable iterable) {
        // Uses the same keys as mapItems, so it also takes the mapping branch.
        return (Iterable) dispatch(new Object[]{iterable}, 142837966, -142837966, (int) System.currentTimeMillis());
    }

    private static String resolveName(com.welrorel.protection.model.findResources resources) {
        // Uses the same key pair as resolveString, whose sum of 2 selects the name branch.
        return (String) dispatch(new Object[]{resources}, -759768578, 759768580, (int) System.currentTimeMillis());
    }

    public static Payload resolvePackage(com.welrorel.protection.model.setY y) {
        // The keys sum to 1, so dispatch takes the payload branch and the result is the built
        // Payload.
        return (Payload) dispatch(new Object[]{y}, -324099254, 324099255, (int) System.currentTimeMillis());
    }

    public static String resolveString(com.welrorel.protection.model.findResources resources) {
        // The keys sum to 2, so dispatch returns the model's setNavigationOnClickListener string.
        return (String) dispatch(new Object[]{resources}, -759768578, 759768580, (int) System.currentTimeMillis());
    }
}
