/*
 * Turns a wrapped throwable into a TokenResult that holds JSON text. apply casts its argument and
 * calls getToken, which asks ThrowableWrapper for a list of entries, creates one outer
 * ReflectionBridge and hands each entry to handleArray. handleArray reads a code, two floats and a
 * list of float arrays from the entry through ValueSource and pairs each with a name rebuilt by
 * decodeInto. It then appends the resulting JSONObject to the outer bridge, whose JSONArray
 * getToken finally turns into a string. decodeInto looks up helper methods through MethodCache and
 * reads and updates the static tables, seeds and counters that all callers share.
 */
package app.tango.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * apply is the ObjectFunction entry point; the class keeps no instance fields, so all of its state
 * lives in the static fields below, shared by every instance.
 */
public final class TokenMapper implements ObjectFunction {
    /**
     * Step table read by decodeText; initStatics sets it to an empty array, so decodeText can only
     * be given a count of zero, which every call here passes.
     */
    private static byte[] encodedBytes = null;
    private static int keyOffset = 0;
    /**
     * 16-bit key table that decodeInto reads when the byte table it would otherwise use is null.
     */
    private static short[] shortKeys;
    /**
     * Counters updated only in decodeInto, each derived from the other and reduced modulo 128, so
     * they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Counterparts of cursorA/cursorB updated by the other methods; every write is reduced modulo
     * 128 from a non-negative sum.
     */
    private static int configIndex;
    private static int stateIndex;
    /**
     * Seeds for decodeInto: seedB goes with key to the first helper, seedA with i to the index
     * lookup and into the start pointer, and seedC with tag to the third helper; before use in
     * arithmetic each is XORed with the long constant and cast back to int.
     */
    private static int seedA;
    private static int seedB;
    private static int seedC;
    /**
     * Byte key table for decodeInto; while it is non-null, decodeInto reads key values from it
     * rather than from shortKeys.
     */
    private static byte[] keyBytes;

    static {
        // initStatics runs first so that encodedBytes exists before any decodeText call; the
        // assignments that follow fix the counters and seeds.
        initStatics();
        cursorA = 0;
        cursorB = 1;
        configIndex = 0;
        stateIndex = 1;
        seedA = 526797907;
        seedB = -447970099;
        seedC = -786616408;
        keyBytes = new byte[]{};
    }

    // Rebuilds a string by summing successive steps from encodedBytes.
    private static String decodeText(int start, short step, byte count) {
        // The result has count*3+1 bytes: the first is step+98, and each later byte adds the next
        // src entry, starting at index start*4+4. For example, start 0 and count 1 give four
        // bytes: step+98, then that value plus src[4], then plus src[5], then plus src[6].
        int acc = step + 98;
        byte[] src = encodedBytes;
        int len = count * 3;
        int pos = start * 4 + 4;
        byte[] out = new byte[len + 1];
        int idx = -1;
        // With a null table, acc is seeded from len plus the start position instead of from step,
        // and pos moves one slot forward.
        if (src == null) {
            int pos2 = pos;
            pos++;
            acc = len + pos2;
        }
        for (;;) {
            idx++;
            out[idx] = (byte) acc;
            // The check comes after the store, so out always gets len+1 bytes while src is read
            // only len times; with count 0 the loop stores acc once and exits without touching
            // src.
            if (idx == len) {
                break;
            }
            byte v = src[pos];
            pos++;
            acc += v;
        }
        // The hibyte form of the String constructor turns each byte into a char 0..255 with a zero
        // high byte, so no charset takes part.
        return new String(out, 0);
    }

    /**
     * Passes each float of values, in order, to ReflectionBridge.invoke together with reflection.
     * handleArray calls this once per float array with the same inner bridge, so arrays [1,2] then
     * [3] give three calls, with 1, 2 and 3. A ProtectionError for one value is caught, and the
     * loop goes on to the next value.
     */
    private static void appendValues(ReflectionBridge reflection, float[] values) {
        stateIndex = (configIndex + 85) % 128;
        int length = values.length;
        for (int i = 0; i < length; i++) {
            int next = configIndex + 81;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                Object[] args = {reflection, values[i]};
                try {
                    if (false) {
                        throw (ProtectionError) null;
                    }
                    // The seeds reach invoke in draw order 1, 3, 2, 4: the first two are drawn
                    // into locals, the other two inline. Moving any draw changes which value lands
                    // in which argument, and SeedContext is shared, so it also shifts later calls.
                    int seed = SeedContext.next();
                    int seed2 = SeedContext.next();
                    ReflectionBridge reflection2 = (ReflectionBridge) ReflectionBridge.invoke(args, 728031401, -728031395, Integer.valueOf(seed), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed2), Integer.valueOf(SeedContext.next()));
                } catch (ProtectionError e) {
                    continue;
                }
                throw null;
            }
            Object[] args = {reflection, values[i]};
            try {
                if (false) {
                    throw (ProtectionError) null;
                }
                int seed = SeedContext.next();
                int seed2 = SeedContext.next();
                ReflectionBridge reflection2 = (ReflectionBridge) ReflectionBridge.invoke(args, 728031401, -728031395, Integer.valueOf(seed), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed2), Integer.valueOf(SeedContext.next()));
            } catch (ProtectionError e) {
            }
        }
    }

    /**
     * Sets encodedBytes to an empty table and keyOffset to 18; the static block calls this before
     * anything else.
     */
    public static void initStatics() {
        encodedBytes = new byte[]{};
        keyOffset = 18;
    }

    /**
     * Converts one entry into a JSONObject and appends it to reflection, the outer bridge that
     * getToken shares across all entries. A fresh ReflectiveCall receives four
     * ReflectiveCall.invoke calls, each passing that same call object, a decoded name and a value.
     * The values are a label from labelFor, two floats, and a JSONArray built from the entry's
     * float arrays.
     */
    private void handleArray(ReflectionBridge reflection, ValueSource array) {
        configIndex = (stateIndex + 65) % 128;
        try {
            if (false) {
                throw (ProtectionError) null;
            }
            // Slot 0 holds the outer bridge; slot 1 receives the finished JSONObject only at the
            // very end.
            Object[] appendArgs = new Object[2];
            appendArgs[0] = reflection;
            Object[] finishArgs = new Object[1];
            Object[] listArgs = new Object[3];
            Object[] secondFloatArgs = new Object[3];
            Object[] firstFloatArgs = new Object[3];
            Object[] labelArgs = new Object[3];
            // An empty argument array creates a new ReflectiveCall; that result becomes slot 0 of
            // every later argument array, so all four fields go to the same call object.
            Object[] objectArgs = new Object[0];
            // ReflectiveCall.invoke receives the fourth draw, then the third, first and second,
            // interleaved with the constant pair; this pattern repeats for every ReflectiveCall
            // below and must be kept.
            int seed = SeedHolder.source.next();
            int seed2 = SeedHolder.source.next();
            int seed3 = SeedHolder.source.next();
            ReflectiveCall call = (ReflectiveCall) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed3), Integer.valueOf(seed), 240665107, Integer.valueOf(seed2), -240665107, objectArgs);
            labelArgs[0] = call;
            Object[] bridgeArgs = new Object[0];
            int seed4 = SeedContext.next();
            int seed5 = SeedContext.next();
            // A new, empty bridge for this entry alone collects its float values; it is separate
            // from the outer reflection.
            ReflectionBridge newReflection = (ReflectionBridge) ReflectionBridge.invoke(bridgeArgs, -873688545, 873688549, Integer.valueOf(seed4), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed5), Integer.valueOf(SeedContext.next()));

            // The five values passed to decodeInto choose which string it rebuilds; each one
            // combines a fixed number with a platform call.
            byte shift = (byte) (2 - (ViewConfiguration.getScrollBarSize() >> 8));
            int offset = 97859417 - TextUtils.lastIndexOf("", '0', 0);
            short mask = (short) Color.alpha(0);
            int tag = TextUtils.indexOf("", '0') - 877767372;
            int key = -88 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decoded = new Object[1];
            decodeInto(shift, offset, mask, tag, key, decoded);
            // decodeInto leaves the name in decoded[0]; intern makes repeated names share one
            // String instance.
            labelArgs[1] = ((String) decoded[0]).intern();
            Object[] labelQuery = new Object[]{array};
            int seed6 = SeedPool.next();
            int seed7 = SeedPool.next();
            // ValueSource returns an integer code for the entry, and labelFor maps that code to
            // one of three decoded labels.
            labelArgs[2] = labelFor(((Integer) ValueSource.invoke(labelQuery, Integer.valueOf(SeedPool.next()), 1326794896, -1326794893, Integer.valueOf(seed7), Integer.valueOf(seed6), Integer.valueOf(SeedPool.next()))).intValue());
            firstFloatArgs[0] = call;
            int seed8 = SeedHolder.source.next();
            int seed9 = SeedHolder.source.next();
            int seed10 = SeedHolder.source.next();
            ReflectiveCall call2 = (ReflectiveCall) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed10), Integer.valueOf(seed8), 96300753, Integer.valueOf(seed9), -96300751, labelArgs);
            byte shift2 = (byte) (android.os.Process.getGidForName("") - 11);
            int offset2 = KeyEvent.normalizeMetaState(0) + 97859420;
            short mask2 = (short) Color.alpha(0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int tag2 = -877767362 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int key2 = View.MeasureSpec.getSize(0) - 88;
            Object[] decoded2 = new Object[1];
            decodeInto(shift2, offset2, mask2, tag2, key2, decoded2);
            firstFloatArgs[1] = ((String) decoded2[0]).intern();
            Object[] firstFloatQuery = new Object[]{array};
            int seed11 = SeedPool.next();
            int seed12 = SeedPool.next();
            firstFloatArgs[2] = Float.valueOf(((Float) ValueSource.invoke(firstFloatQuery, Integer.valueOf(SeedPool.next()), 1108525267, -1108525262, Integer.valueOf(seed12), Integer.valueOf(seed11), Integer.valueOf(SeedPool.next()))).floatValue());
            secondFloatArgs[0] = call;
            int seed13 = SeedHolder.source.next();
            int seed14 = SeedHolder.source.next();
            int seed15 = SeedHolder.source.next();
            // Both float fields go through the same selector pair and differ only in their name
            // and value.
            ReflectiveCall call3 = (ReflectiveCall) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed15), Integer.valueOf(seed13), 937504734, Integer.valueOf(seed14), -937504726, firstFloatArgs);
            byte shift3 = (byte) (80 - TextUtils.indexOf("", "", 0, 0));
            int offset3 = 97859421 - ((byte) KeyEvent.getModifierMetaStateMask());
            short mask3 = (short) TextUtils.getCapsMode("", 0, 0);
            int tag3 = TextUtils.indexOf("", "") - 877767372;
            long globalKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int key3 = (globalKeyTimeout < 0L ? -1 : globalKeyTimeout == 0L ? 0 : 1) - 89;
            Object[] decoded3 = new Object[1];
            decodeInto(shift3, offset3, mask3, tag3, key3, decoded3);
            secondFloatArgs[1] = ((String) decoded3[0]).intern();
            Object[] secondFloatQuery = new Object[]{array};
            int seed16 = SeedPool.next();
            int seed17 = SeedPool.next();
            secondFloatArgs[2] = Float.valueOf(((Float) ValueSource.invoke(secondFloatQuery, Integer.valueOf(SeedPool.next()), -1720775150, 1720775152, Integer.valueOf(seed17), Integer.valueOf(seed16), Integer.valueOf(SeedPool.next()))).floatValue());
            listArgs[0] = call;
            int seed18 = SeedHolder.source.next();
            int seed19 = SeedHolder.source.next();
            int seed20 = SeedHolder.source.next();
            ReflectiveCall call4 = (ReflectiveCall) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed20), Integer.valueOf(seed18), 937504734, Integer.valueOf(seed19), -937504726, secondFloatArgs);
            // Every element of this list is a float array; forEach sends each array to
            // appendValues with newReflection, so all values land in that one inner bridge in list
            // order.
            Object[] listQuery = new Object[]{array};
            int seed21 = SeedPool.next();
            int seed22 = SeedPool.next();
            ((List) ValueSource.invoke(listQuery, Integer.valueOf(SeedPool.next()), -1650276712, 1650276716, Integer.valueOf(seed22), Integer.valueOf(seed21), Integer.valueOf(SeedPool.next()))).forEach((Consumer<float[]>) values -> appendValues(newReflection, values));
            byte shift4 = (byte) (TextUtils.indexOf("", '0') - 21);
            int offset4 = 97859424 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            short mask4 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int tag4 = -877767365 - Drawable.resolveOpacity(0, 0);
            int key4 = -88 - Color.argb(0, 0, 0, 0);
            Object[] decoded4 = new Object[1];
            decodeInto(shift4, offset4, mask4, tag4, key4, decoded4);
            listArgs[1] = ((String) decoded4[0]).intern();
            Object[] arrayArgs = new Object[]{newReflection};
            int seed23 = SeedContext.next();
            int seed24 = SeedContext.next();
            // newReflection is read as a JSONArray only after the forEach, so it already holds
            // every value from the list.
            listArgs[2] = (JSONArray) ReflectionBridge.invoke(arrayArgs, 902074790, -902074789, Integer.valueOf(seed23), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed24), Integer.valueOf(SeedContext.next()));
            finishArgs[0] = call;
            int seed25 = SeedHolder.source.next();
            int seed26 = SeedHolder.source.next();
            int seed27 = SeedHolder.source.next();
            // The array field is added last; finishArgs, which holds only the call object, then
            // yields the finished JSONObject.
            ReflectiveCall call5 = (ReflectiveCall) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed27), Integer.valueOf(seed25), -1343822285, Integer.valueOf(seed26), 1343822286, listArgs);
            int seed28 = SeedHolder.source.next();
            int seed29 = SeedHolder.source.next();
            int seed30 = SeedHolder.source.next();
            appendArgs[1] = (JSONObject) ReflectiveCall.invoke(Integer.valueOf(SeedHolder.source.next()), Integer.valueOf(seed30), Integer.valueOf(seed28), 826208733, Integer.valueOf(seed29), -826208728, finishArgs);
            int seed31 = SeedContext.next();
            int seed32 = SeedContext.next();
            // This is the only step that touches reflection, so an entry that fails at any earlier
            // step adds nothing to the outer bridge.
            ReflectionBridge newReflection2 = (ReflectionBridge) ReflectionBridge.invoke(appendArgs, 193150323, -193150315, Integer.valueOf(seed31), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed32), Integer.valueOf(SeedContext.next()));
        } catch (ProtectionError e) {
            // A ProtectionError from any step drops this entry silently, and getToken's forEach
            // continues with the next one.
            return;
        }
        int next = stateIndex + 119;
        configIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Casts obj to ThrowableWrapper, so an argument of any other type fails with
     * ClassCastException, and delegates the work to getToken.
     */
    @Override
    public final Object apply(Object obj) {
        configIndex = (stateIndex + 71) % 128;
        TokenResult token = getToken((ThrowableWrapper) obj);
        int next = stateIndex + 105;
        configIndex = next % 128;
        if (next % 2 == 0) {
            return token;
        }
        throw null;
    }

    /**
     * Builds the token for one throwable. ThrowableWrapper.collect returns the entries, a fresh
     * outer bridge receives one JSONObject per entry from handleArray, and the bridge's JSONArray
     * is serialized into the TokenResult. With an empty list, handleArray never runs and the
     * bridge is read straight after it is created.
     */
    public final TokenResult getToken(ThrowableWrapper throwable) {
        Object[] collectArgs = new Object[1];
        collectArgs[0] = throwable;
        // collect receives the fourth draw, then the third, second and first, with the argument
        // array placed between them; this draw order must be kept.
        int seed = SeedState.next();
        int seed2 = SeedState.next();
        int seed3 = SeedState.next();
        Iterable entries = (List) ThrowableWrapper.collect(870845934, Integer.valueOf(SeedState.next()), Integer.valueOf(seed3), Integer.valueOf(seed2), collectArgs, Integer.valueOf(seed), -870845934);
        Object[] bridgeArgs = new Object[0];
        int seed4 = SeedContext.next();
        int seed5 = SeedContext.next();
        ReflectionBridge newReflection = (ReflectionBridge) ReflectionBridge.invoke(bridgeArgs, -873688545, 873688549, Integer.valueOf(seed4), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed5), Integer.valueOf(SeedContext.next()));
        // handleArray runs once per entry, in the list's iteration order, with newReflection as
        // the shared target every time.
        entries.forEach((Consumer<ValueSource>) array -> handleArray(newReflection, array));
        Object[] arrayArgs = new Object[1];
        arrayArgs[0] = newReflection;
        int seed6 = SeedContext.next();
        int seed7 = SeedContext.next();
        // JSONArray.toString with no indent gives compact JSON text, and that string is all
        // TokenResult receives.
        TokenResult tokenResult = new TokenResult(((JSONArray) ReflectionBridge.invoke(arrayArgs, 902074790, -902074789, Integer.valueOf(seed6), Integer.valueOf(SeedContext.next()), Integer.valueOf(seed7), Integer.valueOf(SeedContext.next()))).toString());
        configIndex = (stateIndex + 71) % 128;
        return tokenResult;
    }

    // Decodes one string from the key tables and stores it in out[0].
    private static void decodeInto(byte b, int i, short s, int tag, int key, Object[] out) {
        // Any throwable from a helper call ends up rethrown: its cause if it has one, otherwise
        // the throwable itself. The outer catch then passes it on through rethrow, so checked
        // types leave this method unchanged.
        try {
            // info carries the decoding cursor between this method and the third helper: length is
            // the read position in the key table, index is the output position, and value and prev
            // are the current and previous chars.
            DecodeState info = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keySeed = seedB;
            Throwable failure;
            // A break out of this block means a helper call failed and failure is set; a
            // successful run returns from inside the block instead.
            decode: {
                int count;
                try {
                    Object[] methodArgs = new Object[2];
                    methodArgs[1] = keySeed;
                    methodArgs[0] = key;
                    // On a cache miss, the Method is built by MethodCache.create from the computed
                    // values, a name from decodeText and two int parameter types.
                    Object method = MethodCache.cached(-1115048149);
                    if (method == null) {
                        int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 599;
                        int second = 28 - (KeyEvent.getMaxKeyCode() >> 16);
                        char marker = (char) (16773 - View.resolveSizeAndState(0, 0, 0));
                        byte start = (byte) 0;
                        byte step = (byte) (start + 3);
                        String text = decodeText(start, step, (byte) (step - 3));
                        Class<?>[] types = new Class<?>[2];
                        types[1] = types[0] = int.class;
                        method = MethodCache.create(first, second, marker, 1516756563, false, text, types);
                    }
                    // The helper is invoked with a null receiver, so it must be static; its result
                    // for (key, seedB) is the char count, or -1 to select the key tables.
                    count = (Integer) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int keyed;
                // Only -1 selects the table path; any other result is used directly as the count.
                if (count == -1) {
                    keyed = 1;
                } else {
                    keyed = 0;
                }
                if (keyed != 0) {
                    // Each keyBytes entry is passed through a second cached helper into a new
                    // array; keyBytes itself is left unchanged.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte value = bytes[j];
                            byte mapped;
                            try {
                                Object[] methodArgs = {(int) value};
                                Object method = MethodCache.cached(-1001342270);
                                if (method == null) {
                                    int first = 2152 - TextUtils.indexOf("", "", 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int second = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                                    char marker = (char) (54613 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte start = (byte) 0;
                                    byte step = (byte) (start + 2);
                                    method = MethodCache.create(first, second, marker, 599708602, false,
                                            decodeText(start, step, (byte) (step - 2)), new Class<?>[]{int.class});
                                }
                                mapped = (Byte) ((Method) method).invoke(null, methodArgs);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            copy[j] = mapped;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        // On the table path, the count is read from keyBytes at a position that
                        // the first helper computes from (i, seedA).
                        cursorA = (cursorB + 3) % 128;
                        byte[] table = keyBytes;
                        int seed = seedA;
                        int index;
                        try {
                            Object[] methodArgs = new Object[2];
                            methodArgs[1] = seed;
                            methodArgs[0] = i;
                            Object method = MethodCache.cached(-1115048149);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int first = 600 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28;
                                char marker = (char) (16772 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte start = (byte) 0;
                                byte step = (byte) (start + 3);
                                String text = decodeText(start, step, (byte) (step - 3));
                                Class<?>[] types = new Class<?>[2];
                                types[1] = types[0] = int.class;
                                method = MethodCache.create(first, second, marker, 1516756563, false, text, types);
                            }
                            index = (Integer) ((Method) method).invoke(null, methodArgs);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        // XOR with the long followed by the int and byte casts keeps only the
                        // constant's low byte, and the sum is cut back to a byte, so this count
                        // lies in -128..127.
                        count = (byte) ((byte) (int) (table[index] ^ 0x2544dc63e54c849aL)
                                + (int) (seedB ^ 0x2544dc63e54c849aL));
                        cursorB = (cursorA + 77) % 128;
                    } else {
                        // When no byte table is present, the count is read from shortKeys at i
                        // plus the unmasked seedA, and the sum is cut to a short.
                        count = (short) ((short) (int) (shortKeys[i
                                + (int) (seedA ^ 0x2544dc63e54c849aL)] ^ 0x2544dc63e54c849aL)
                                + (int) (seedB ^ 0x2544dc63e54c849aL));
                    }
                }
                // A count of zero or less skips decoding and leaves builder empty, so out[0]
                // becomes an empty string.
                if (count > 0) {
                    // pointer is where reading starts, and reading then moves backwards. With
                    // count 5 it is i+3 plus the unmasked seedA, and one more on the table path.
                    int pointer = i + count - 2 + (int) (seedA ^ 0x2544dc63e54c849aL);
                    int extra;
                    if (keyed != 0) {
                        cursorA = (cursorB + 43) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    info.length = pointer + extra;
                    int seed = seedC;
                    Object result;
                    try {
                        Object[] methodArgs = new Object[4];
                        methodArgs[3] = builder;
                        methodArgs[2] = seed;
                        methodArgs[1] = tag;
                        methodArgs[0] = info;
                        // The third helper receives info, tag, seedC and builder and returns the
                        // builder; the first char appended is info.value as that call leaves it.
                        Object method = MethodCache.cached(1303014930);
                        if (method == null) {
                            int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 390;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int second = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 35;
                            char marker = (char) TextUtils.indexOf("", "", 0);
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            String text = decodeText(start, step, (byte) step);
                            Class<?>[] types = new Class<?>[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = MethodCache.create(first, second, marker, -1438382230, false, text, types);
                        }
                        result = ((Method) method).invoke(null, methodArgs);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) result).append(info.value);
                    // prev feeds the next step: each later char is prev plus the unmasked, shifted
                    // table value.
                    info.prev = info.value;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        cursorA = (cursorB + 17) % 128;
                        int length = bytes.length;
                        byte[] copy = new byte[length];
                        for (int j = 0; j < length; j++) {
                            // This copy only decides useBytes; the loop below still reads keyBytes
                            // directly.
                            copy[j] = (byte) (int) (bytes[j] ^ 0x2544dc63e54c849aL);
                        }
                        bytes = copy;
                    }
                    int useBytes;
                    if (bytes != null) {
                        cursorA = (cursorB + 39) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Positions 1..count-1 add count-1 chars after the first, so the result has
                    // count chars. For example, count 3 appends the helper's char and then two
                    // more, read at info.length and info.length-1.
                    int position = 1;
                    while (true) {
                        info.index = position;
                        if (info.index >= count) {
                            break;
                        }
                        if (useBytes != 0) {
                            cursorB = (cursorA + 51) % 128;
                            // Each char is prev + ((table value + s) ^ b), where the table value
                            // is unmasked with the long's low byte; the post-decrement moves the
                            // read position back one slot per char.
                            byte value = (byte) (int) (keyBytes[info.length--] ^ 0x2544dc63e54c849aL);
                            info.value = (char) (info.prev + ((byte) (value + s) ^ b));
                        } else {
                            // Same rule as the byte path, using 16-bit values from shortKeys when
                            // no byte table is present.
                            short value = (short) (int) (shortKeys[info.length--] ^ 0x2544dc63e54c849aL);
                            info.value = (char) (info.prev + ((short) (value + s) ^ b));
                        }
                        builder.append(info.value);
                        info.prev = info.value;
                        position = info.index + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown to surface the original; a failure with no cause is rethrown as it
            // is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a code to one of three decoded, interned labels: 4 and 11 each have their own, and
     * every other code, negatives included, shares the third. The branches differ only in the
     * arguments they give decodeInto.
     */
    private static String labelFor(int code) {
        if (code != 4) {
            if (code != 11) {
                byte shift = (byte) (118 - Color.red(0));
                int offset = TextUtils.indexOf("", '0') + 97859412;
                short mask = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int tag = TextUtils.getOffsetAfter("", 0) - 877767357;
                int key = -89 - TextUtils.lastIndexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decodeInto(shift, offset, mask, tag, key, decoded);
                String res = ((String) decoded[0]).intern();
                configIndex = (stateIndex + 101) % 128;
                return res;
            }
            byte shift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 65);
            double cdmaDec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = (cdmaDec > 0.0 ? 1 : cdmaDec == 0.0 ? 0 : -1) + 97859396;
            short mask = (short) KeyEvent.keyCodeFromString("");
            int tag = -877767375 - TextUtils.indexOf("", '0');
            int key = TextUtils.getOffsetAfter("", 0) - 88;
            Object[] decoded2 = new Object[1];
            decodeInto(shift, offset, mask, tag, key, decoded2);
            return ((String) decoded2[0]).intern();
        }
        byte shift = (byte) (Color.red(0) - 9);
        int offset = TextUtils.indexOf("", "", 0, 0) + 97859383;
        short mask = (short) View.resolveSize(0, 0);
        int tag = -877767374 - Color.blue(0);
        int key = Color.blue(0) - 88;
        Object[] decoded3 = new Object[1];
        decodeInto(shift, offset, mask, tag, key, decoded3);
        String res = ((String) decoded3[0]).intern();
        int next = stateIndex + 25;
        configIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 95 / 0;
        }
        return res;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // and unchecked throwables alike pass through unchanged; the RuntimeException return type
        // lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
