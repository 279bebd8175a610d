/*
 * Turns request data into byte arrays and integers through one static dispatch(Object[], int, int,
 * int) entry point. Every public and private wrapper packs its arguments into an Object[] and
 * passes a fixed key pair plus a fourth int, and dispatch computes a case number from the three
 * ints and routes to a helper or an inline block. The central path is the request encoder: it
 * builds sixteen byte slices from an event value and two option objects, scrambles the first slice
 * with a checksum key, and hands all slices to Codec.dispatch. Most smaller operations turn a
 * String, Integer or Long into bytes with TextEncoding.CHARSET. Every operation reads and rewrites
 * the two static counters, so their values depend on the whole sequence of earlier calls into the
 * class.
 */
package app.tango.protection;

import androidx.fragment.app.a;

import app.tango.o.Protection;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no per-object state besides the shared static counters. The static initializer creates the
 * single INSTANCE, getInstance returns it, and its interface method forwards to dispatch with the
 * instance as the first argument.
 */
public final class PayloadEncoder implements com.welrorel.protection.functional.setNavigationOnClickListener {

    // Counters updated on every call; several branches depend on their parity.
    private static int secondaryCounter;
    /**
     * Zero-length array that the request encoder reuses as the second argument of each optional
     * slot's follow-up call; with no elements, sharing one instance leaves nothing to disturb.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Sole instance, created at class load; doGetInstance returns it without creating another.
     */
    private static final PayloadEncoder INSTANCE;
    /**
     * Paired with secondaryCounter: each helper reads one counter, adds a constant and stores the
     * remainder modulo 128 in one of the two.
     */
    private static int primaryCounter;

    /**
     * Encodes args[0], which must be a String, as bytes in TextEncoding.CHARSET, and advances
     * primaryCounter from secondaryCounter along the way.
     */
    private static Object doEncodeTag(Object[] args) {
        String value = (String) args[0];
        int counter = secondaryCounter;
        int i = counter & ~0x7d | ~counter & 0x7d;
        int i1 = (counter & 0x7d) << 1;
        // The bitwise steps reduce to counter + 0x7d: i is counter ^ 0x7d, i1 is twice the shared
        // bits, and xor plus the shifted carry is plain addition. With counter 4 the sum is 129,
        // so primaryCounter becomes 1 and the parity test sees 1.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        Charset charset = TextEncoding.CHARSET;
        if (i3 == 0) {
            value.getBytes(charset);
            throw null;
        }
        return value.getBytes(charset);
    }

    /**
     * Private twin of encodeName: it passes the same argument layout and key pair.
     */
    private static byte[] nameBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, 649293040, -649293040, (int) System.currentTimeMillis());
    }

    /**
     * Backs the interface call. args holds the encoder instance, the request and the options, in
     * the order setNavigationOnClickListener packs them. The request and options are cast,
     * repacked into a two-slot array and sent through the same key pair as encodeRequest, so both
     * entry points take the same route.
     */
    private static Object doApply(Object[] args) {
        PayloadEncoder encoder = (PayloadEncoder) args[0];
        Object[] requestArgs = new Object[2];
        Object request = args[1];
        Object options = args[2];
        int counter = primaryCounter;
        int i = counter ^ 5;
        int i1 = (counter & 5 | i) << 1;
        int i2 = -i;
        // Reduces to primaryCounter + 5 modulo 128: i1 is twice counter | 5, i2 is minus counter ^
        // 5, and the final expression adds them. With primaryCounter 101 the result is 106.
        secondaryCounter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        // The casts make an argument of the wrong type fail here with ClassCastException, before
        // any encoding starts.
        requestArgs[0] = (com.welrorel.protection.model.setAdapter) request;
        requestArgs[1] = (com.welrorel.protection.model.setZ) options;
        byte[] bytes = (byte[]) dispatch(requestArgs, -2039196405, 2039196409, (int) System.currentTimeMillis());
        // This update starts again from primaryCounter plus 123 and ignores the value just written
        // to secondaryCounter above.
        int i3 = primaryCounter + 123;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Encodes an Integer as the bytes of its decimal text, so -42 becomes the characters '-', '4'
     * and '2' in TextEncoding.CHARSET. args[0] must be an Integer, not just any Number, because of
     * the cast.
     */
    private static Object doEncodeInt(Object[] args) {
        Number number = (Integer) args[0];
        int counter = secondaryCounter;
        int i = counter & 0x2b;
        int i1 = counter ^ 0x2b | i;
        // i is the bits counter shares with 0x2b and i1 is their union, so the sum equals counter
        // + 0x2b. A secondaryCounter of 20 gives 63.
        primaryCounter = ((i & i1) + (i1 | i)) % 128;
        byte[] bytes = Integer.toString(number.intValue()).getBytes(TextEncoding.CHARSET);
        int i2 = secondaryCounter + 71;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 94 / 0;
        }
        return bytes;
    }

    /**
     * Wraps a single Byte. Codec.dispatch turns it into a List, and the method returns that list's
     * iterator, so callers receive an Iterator rather than an array.
     */
    private static Object doByteIterator(Object[] args) {
        Object[] listArgs = new Object[1];
        // The cast is to Byte, so an Integer argument fails with ClassCastException even though
        // only byteValue is used afterwards.
        Number number = (Byte) args[0];
        int counter = primaryCounter;
        int i = counter & ~0x6d | ~counter & 0x6d;
        int i1 = -(-((counter & 0x6d) << 1));
        secondaryCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        listArgs[0] = number.byteValue();
        Iterator iterator = ((List) Codec.dispatch(listArgs, -1649610020, 1649610022,
                (int) System.currentTimeMillis())).iterator();
        int counter1 = primaryCounter;
        int i2 = counter1 ^ 0x1f;
        int i3 = (counter1 & 0x1f | i2) << 1;
        int i4 = -i2;
        // Adds 0x1f to primaryCounter: i3 is twice counter | 0x1f, and i4 is minus counter ^ 0x1f.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 46 / 0;
        }
        return iterator;
    }

    /**
     * Encodes a String in TextEncoding.CHARSET. The counter updates around it affect neither the
     * value nor the returned array.
     */
    private static Object doEncodeText(Object[] args) {
        String value = (String) args[0];
        primaryCounter = (secondaryCounter + 81) % 128;
        byte[] bytes = value.getBytes(TextEncoding.CHARSET);
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Reads the string field setNavigationOnClickListener of the entry and returns its bytes. A
     * null entry or a null field fails with NullPointerException before any bytes are produced.
     */
    private static Object doEncodeEntry(Object[] args) {
        com.welrorel.protection.model.shouldOverrideKeyEvent entry = (com.welrorel.protection.model.findResources) args[0];
        int i = secondaryCounter + 19;
        primaryCounter = i % 128;
        int i1 = i % 2;
        String value = entry.setNavigationOnClickListener;
        if (i1 == 0) {
            value.getBytes(TextEncoding.CHARSET);
            throw null;
        }
        byte[] bytes = value.getBytes(TextEncoding.CHARSET);
        int counter = primaryCounter;
        int i2 = counter & 3;
        int i3 = (counter | 3) & ~i2;
        int i4 = -(-(i2 << 1));
        // Reduces to primaryCounter + 3: i3 is counter ^ 3, i4 is twice counter & 3, and the final
        // form adds them.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Encodes a Long as its decimal text in TextEncoding.CHARSET; Long.MIN_VALUE becomes twenty
     * characters, counting the minus sign.
     */
    private static Object doEncodeLongValue(Object[] args) {
        Number number = (Long) args[0];
        int counter = secondaryCounter;
        // (counter ^ 0x49) + ((counter & 0x49) << 1) equals counter + 0x49, that is, 73 above
        // secondaryCounter before the remainder.
        int i = (counter ^ 0x49) + ((counter & 0x49) << 1);
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            Long.toString(number.longValue()).getBytes(TextEncoding.CHARSET);
            throw null;
        }
        return Long.toString(number.longValue()).getBytes(TextEncoding.CHARSET);
    }

    /**
     * Handler for the default branch of dispatch. Any key combination that matches no case lands
     * here and is treated as a String to encode, so args[0] must be a String even for unexpected
     * keys.
     */
    private static Object doEncodeName(Object[] args) {
        String value = (String) args[0];
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            value.getBytes(TextEncoding.CHARSET);
            throw null;
        }
        byte[] bytes = value.getBytes(TextEncoding.CHARSET);
        int counter = secondaryCounter;
        // (counter & 0x3d) + (counter | 0x3d) equals counter + 0x3d. A secondaryCounter of 10
        // makes primaryCounter 71.
        primaryCounter = ((counter & 0x3d) + (counter | 0x3d)) % 128;
        return bytes;
    }

    /**
     * Encodes a String in TextEncoding.CHARSET; both encodeToken and tokenBytes reach it.
     */
    private static Object doEncodeToken(Object[] args) {
        String value = (String) args[0];
        int counter = primaryCounter;
        int i = counter & 0x37;
        // i - ~x - 1 equals i + x, and x here is counter | 0x37, so i1 is counter + 0x37, which is
        // 55 above the counter.
        int i1 = i - ~(counter ^ 0x37 | i) - 1;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        Charset charset = TextEncoding.CHARSET;
        if (i2 != 0) {
            value.getBytes(charset);
            throw null;
        }
        return value.getBytes(charset);
    }

    // Selects the operation from the key arguments and runs it.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The case number is a weighted sum of bitwise combinations of i, i1 and i2. Callers
        // supply a fixed key pair for i and i1, and a per-call i2 taken from the clock, an
        // identity hash code, the input value or the scramble key.
        int i3 = ~(~i | i1);
        int i4 = ~i2;
        int i5 = ~i1;
        int i6 = ~(i4 | i);
        Object result;
        // Values 1 through 23 select a helper or an inline block; every other value falls to the
        // default branch.
        switch ((~(i | i5) | ~(i5 | i4) | i6) * 594
                + ((~(i2 | i5) | i3 | i6) * 594 + ((~(i4 | i1) | i3) * -1188 + (i1 * -1187 + i * 595)))) {
            case 1:
                result = doSignedValue(args);
                break;
            // Maps each element of the iterable through ItemEncoder with the functional helper,
            // then lets Codec.dispatch turn the mapped Iterable into one byte array.
            case 2: {
                Object[] encodeArgs = new Object[1];
                Object[] mapArgs = new Object[2];
                Iterable iterable = (Iterable) args[0];
                int counter = primaryCounter;
                int i7 = counter & ~0x1d | ~counter & 0x1d;
                int i8 = (counter & 0x1d) << 1;
                secondaryCounter = ((i7 & i8) + (i8 | i7)) % 128;
                mapArgs[0] = ItemEncoder.INSTANCE;
                mapArgs[1] = iterable;
                encodeArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                        -1595081044, 1595081044, (int) System.currentTimeMillis());
                result = (byte[]) Codec.dispatch(encodeArgs, -1307406310, 1307406316,
                        (int) System.currentTimeMillis());
                // -2 - ~x equals x - 1, so secondaryCounter becomes primaryCounter + 59.
                secondaryCounter = (-2 - ~(primaryCounter + 60)) % 128;
                break;
            }
            case 3: {
                // Plain String-to-bytes case with no parity branch: it returns the encoded value
                // after the two counter updates.
                String value = (String) args[0];
                int counter = secondaryCounter;
                int i7 = counter & 0x75;
                int i8 = (counter | 0x75) & ~i7;
                int i9 = i7 << 1;
                // Reduces to secondaryCounter + 0x75: i8 is counter ^ 0x75, and i9 is twice
                // counter & 0x75.
                primaryCounter = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
                result = value.getBytes(TextEncoding.CHARSET);
                int counter1 = primaryCounter;
                int i10 = counter1 & 0x77;
                int i11 = counter1 ^ 0x77 | i10;
                // i10 | i11 equals counter | 0x77 and i11 ^ i10 equals counter ^ 0x77, so the
                // result is primaryCounter + 0x77.
                secondaryCounter = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                break;
            }
            // Request encoder. args[0] is the request, read through its
            // setNavigationOnClickListener string. args[1] is the setZ options, whose setY and
            // setNavigationOnClickListener fields supply the two objects read below. Each of the
            // sixteen slices is produced on its own and stored in parts, and the index order of
            // parts fixes the layout that Codec.dispatch combines.
            case 4: {
                Object[] encodeArgs = new Object[1];
                byte[][] parts = new byte[16][];
                Object[] scrambleArgs = new Object[2];
                Object[] checksumArgs = new Object[3];
                com.welrorel.protection.model.shouldOverrideKeyEvent event = (com.welrorel.protection.model.setAdapter) args[0];
                com.welrorel.protection.model.setZ z = (com.welrorel.protection.model.setZ) args[1];
                int counter = secondaryCounter;
                int i7 = counter & 0x31;
                int i8 = -(-(counter ^ 0x31 | i7));
                // Reduces to secondaryCounter + 0x31.
                primaryCounter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                com.welrorel.protection.model.setOnDragListener first = z.setY;
                com.welrorel.protection.model.setY second = z.setNavigationOnClickListener;
                String eventValue = event.setNavigationOnClickListener;
                Charset charset = TextEncoding.CHARSET;
                // eventBytes and checksumArgs[0] are one and the same array. This matters because
                // the scramble below rewrites that array in place.
                byte[] eventBytes = (byte[]) (checksumArgs[0] = eventValue.getBytes(charset));
                checksumArgs[1] = z.setY;
                checksumArgs[2] = z.setNavigationOnClickListener;
                scrambleArgs[0] = eventBytes;
                // Uses the same key pair as computeChecksum. The checksum covers the event bytes
                // and both option objects before scrambling; swapping these two calls would
                // checksum bytes that are already scrambled and give a different key.
                int checksum = ((Integer) dispatch(checksumArgs, 2138226271, -2138226258,
                        (int) System.currentTimeMillis())).intValue();
                scrambleArgs[1] = checksum;
                // Uses the same key pair as scramble, with the checksum also passed as the fourth
                // int. The returned array is eventBytes itself, now modified, and it becomes slice
                // 0.
                parts[0] = (byte[]) dispatch(scrambleArgs, -275331653, 275331659, checksum);
                // Slice 1 is a required string field of first, encoded directly. A null there
                // fails with NullPointerException instead of falling back to EMPTY_BYTES.
                parts[1] = first.setAlwaysDrawnWithCacheEnabled.getBytes(charset);
                com.welrorel.protection.functional.setLayoutAnimation nestedOptional = first.setOnDragListener;
                // Slice 2 maps first's nested optional through NestedListEncoder and passes the
                // mapped result straight to Codec.dispatch, without the EMPTY_BYTES follow-up that
                // the later optional slots use.
                byte[] slot2 = (byte[]) Codec.dispatch(new Object[]{(com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{nestedOptional,
                        NestedListEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(nestedOptional))}, -1307406310, 1307406316,
                        (int) System.currentTimeMillis());
                // Slices 3, 4, 6, 7 and 10 to 14 share one pattern. The optional field is passed
                // with its value encoder under one key pair, then the mapped result is passed with
                // EMPTY_BYTES under a second key pair, and that second call yields the slice. Each
                // call's fourth int is the identity hash code of the object it operates on.
                com.welrorel.protection.functional.setLayoutAnimation<String> stringOptional = second.setOnDragListener;
                com.welrorel.protection.functional.setLayoutAnimation mappedString = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{stringOptional,
                        StringValueEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(stringOptional));
                byte[] emptyBytes = EMPTY_BYTES;
                byte[] slot3 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedString,
                        emptyBytes}, 1708621987, -1708621986, System.identityHashCode(mappedString));
                com.welrorel.protection.functional.setLayoutAnimation<String> textOptional = second.isDaemon;
                com.welrorel.protection.functional.setLayoutAnimation mappedText = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{textOptional,
                        TextValueEncoder.INSTANCE}, -1954393477, 1954393479, System.identityHashCode(textOptional));
                byte[] slot4 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedText,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedText));
                // Slice 5 is a second required string field of first, encoded the same way as
                // slice 1.
                byte[] slot5 = first.setOnLongClickListener.getBytes(charset);
                com.welrorel.protection.functional.setLayoutAnimation<Iterable<com.welrorel.protection.model.findResources>> entriesOptional = second.setTextAlignment;
                com.welrorel.protection.functional.setLayoutAnimation mappedEntries = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{entriesOptional,
                        EntryListEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(entriesOptional));
                byte[] slot6 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedEntries,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedEntries));
                com.welrorel.protection.functional.setLayoutAnimation<Collection<com.welrorel.protection.model.setLayoutDirection>> listsOptional = first.setTextAlignment;
                com.welrorel.protection.functional.setLayoutAnimation mappedLists = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{listsOptional,
                        ListsCollectionEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(listsOptional));
                byte[] slot7 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedLists,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedLists));
                // Slice 8 maps the values of first's map field through MapValueEncoder. Only the
                // values are passed on, in the order values() iterates them; the keys never reach
                // the payload.
                Object[] mapValuesArgs = {MapValueEncoder.INSTANCE, first.setLayoutAnimation.values()};
                byte[] slot8 = (byte[]) Codec.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapValuesArgs,
                        -1595081044, 1595081044, (int) System.currentTimeMillis())}, -1307406310, 1307406316,
                        (int) System.currentTimeMillis());
                // Slice 9 maps second's list field through ListEntryEncoder, collects the mapped
                // items into an ArrayList with ListCollector, and encodes that list with
                // Codec.dispatch, the same route that cases 15 and 23 take.
                byte[] slot9 = (byte[]) Codec.dispatch(new Object[]{(ArrayList) ListCollector.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ListEntryEncoder.INSTANCE,
                        second.setLayoutDirection}, 1832985630, -1832985628,
                        (int) System.currentTimeMillis())}, 961824446, -961824445, (int) System.currentTimeMillis())},
                        -1307406310, 1307406316, (int) System.currentTimeMillis());
                com.welrorel.protection.functional.setLayoutAnimation<Integer> intOptional = second.InternalFailureException;
                Object[] intMapArgs = {intOptional, IntValueEncoder.INSTANCE};
                int identityHashCode = System.identityHashCode(intOptional);
                com.welrorel.protection.functional.setLayoutAnimation mappedInt = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(intMapArgs,
                        -1954393477, 1954393479, identityHashCode);
                byte[] slot10 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedInt,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedInt));
                com.welrorel.protection.functional.setLayoutAnimation<String> labelOptional = second.setChildDivider;
                com.welrorel.protection.functional.setLayoutAnimation mappedLabel = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{labelOptional,
                        LabelValueEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(labelOptional));
                byte[] slot11 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedLabel,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedLabel));
                com.welrorel.protection.functional.setLayoutAnimation<Long> longOptional = second.setAdapter;
                // Slice 12 uses Protection.onPageCommitVisible as its value encoder instead of a
                // class from this package; otherwise it follows the shared optional pattern.
                com.welrorel.protection.functional.setLayoutAnimation mappedLong = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{longOptional,
                        Protection.onPageCommitVisible}, -1954393477, 1954393479,
                        System.identityHashCode(longOptional));
                byte[] slot12 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedLong,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedLong));
                com.welrorel.protection.functional.setLayoutAnimation<Long> otherLongOptional = second.printStackTrace;
                com.welrorel.protection.functional.setLayoutAnimation mappedOtherLong = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{otherLongOptional,
                        LongValueEncoder.INSTANCE}, -1954393477, 1954393479, System.identityHashCode(otherLongOptional));
                byte[] slot13 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedOtherLong,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedOtherLong));
                com.welrorel.protection.functional.setLayoutAnimation<String> nameOptional = second.setSmoothScrollbarEnabled;
                com.welrorel.protection.functional.setLayoutAnimation mappedName = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{nameOptional,
                        NameValueEncoder.INSTANCE}, -1954393477, 1954393479,
                        System.identityHashCode(nameOptional));
                byte[] slot14 = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{mappedName,
                        emptyBytes}, 1708621987, -1708621986,
                        System.identityHashCode(mappedName));
                // Slice 15 is the toString text of second's setViewTranslationCallback field, so
                // that field must be non-null.
                byte[] slot15 = second.setViewTranslationCallback.toString().getBytes(charset);
                // The slices are written into parts only after all of them are computed, in a
                // fixed index order. Reordering these assignments changes the layout of the
                // combined payload.
                parts[2] = slot2;
                parts[3] = slot3;
                parts[4] = slot4;
                parts[5] = slot5;
                parts[6] = slot6;
                parts[7] = slot7;
                parts[8] = slot8;
                parts[9] = slot9;
                parts[10] = slot10;
                parts[11] = slot11;
                parts[12] = slot12;
                parts[13] = slot13;
                parts[14] = slot14;
                parts[15] = slot15;
                encodeArgs[0] = parts;
                // Codec.dispatch joins the sixteen slices into the returned byte array.
                result = (byte[]) Codec.dispatch(encodeArgs, 227595402, -227595401,
                        (int) System.currentTimeMillis());
                int counter1 = secondaryCounter;
                int i9 = counter1 & 0x23;
                primaryCounter = (i9 + (counter1 ^ 0x23 | i9)) % 128;
                break;
            }
            case 5:
                result = doEncodeInt(args);
                break;
            case 6:
                result = doScramble(args);
                break;
            case 7:
                result = doEncodeKey(args);
                break;
            // Inline Long encoder. It produces the decimal text in TextEncoding.CHARSET, the same
            // form as doEncodeLongValue, but without a parity branch.
            case 8: {
                Number number = (Long) args[0];
                // Both counter updates here write secondaryCounter from primaryCounter, so the
                // second overwrites the first; the net effect is primaryCounter + 99 modulo 128.
                secondaryCounter = (primaryCounter + 81) % 128;
                result = Long.toString(number.longValue()).getBytes(TextEncoding.CHARSET);
                secondaryCounter = (primaryCounter + 99) % 128;
                break;
            }
            case 9:
                result = doEncodeTitle(args);
                break;
            case 10:
                result = doEncodeToken(args);
                break;
            case 11:
                result = doEncodeEntry(args);
                break;
            case 12:
                result = doGetInstance(args);
                break;
            // Checksum case. The args are the byte data, the first option object and the second
            // option object, in the layout computeChecksum packs. The first byte is a header whose
            // two halves seed a NibblePair, and the remaining bytes pass through a chain of
            // iterator steps. The result is zipped with fourteen integers drawn from the options
            // and reduced with IntReducer into one Integer.
            case 13: {
                Object[] secondMapArgs = new Object[2];
                Object[] nextStepArgs = new Object[1];
                Object[] stepArgs = new Object[1];
                Object[] mapArgs = new Object[2];
                Object[] iterableArgs = new Object[1];
                Object[] bytesArgs = new Object[1];
                byte[] data = (byte[]) args[0];
                com.welrorel.protection.model.setOnDragListener first = (com.welrorel.protection.model.setOnDragListener) args[1];
                com.welrorel.protection.model.setY second = (com.welrorel.protection.model.setY) args[2];
                // data must be non-empty. data[0] is read before anything else, so an empty array
                // fails here with ArrayIndexOutOfBoundsException.
                byte header = data[0];
                bytesArgs[0] = data;
                iterableArgs[0] = (Iterable) Codec.dispatch(bytesArgs, 100783174, -100783170,
                        (int) System.currentTimeMillis());
                Iterator iterator = (Iterator) com.welrorel.protection.functional.setX.setX(iterableArgs, -1911724101,
                        1911724103, (int) System.currentTimeMillis());
                mapArgs[0] = iterator;
                // Consumes the first element, which is the header byte already held in header, so
                // the mapping steps below see only the bytes after it.
                iterator.next();
                mapArgs[1] = ByteMapper.INSTANCE;
                stepArgs[0] = (Iterator) com.welrorel.protection.functional.setOnDragListener.setX(mapArgs, 396597477,
                        -396597475, (int) System.currentTimeMillis());
                nextStepArgs[0] = (Iterator) com.welrorel.protection.functional.setOnLongClickListener.onPageCommitVisible(stepArgs,
                        -25456796, 25456799, (int) System.currentTimeMillis());
                secondMapArgs[0] = (Iterator) com.welrorel.protection.functional.isDaemon.setY(nextStepArgs, 1639794344, -1639794342,
                        (int) System.currentTimeMillis());
                // The header's high and low four bits become the two parts of the NibblePair; a
                // header of 0x3A gives 3 and 10.
                secondMapArgs[1] = new NibblePair(header >>> 4, header & 0xf);
                Iterator mappedIterator = (Iterator) com.welrorel.protection.functional.setOnDragListener.setX(secondMapArgs,
                        396597477, -396597475, (int) System.currentTimeMillis());
                // Two Integer fields of first go into the list unchanged, so a null field enters
                // the list as null.
                Integer firstNumber = first.setX;
                Integer secondNumber = first.setOnFocusChangeListener;
                int i7;
                // In most branches below, a true option gives 1 and a false one gives -1. The
                // third, tenth and eleventh flags are the exceptions: they take 0 or 1 when their
                // option is true.
                if (first.onPageCommitVisible) {
                    int i8 = (primaryCounter + 121) % 128;
                    secondaryCounter = i8;
                    primaryCounter = (((i8 | 0x45) << 1) - (i8 ^ 0x45)) % 128;
                    i7 = 1;
                } else {
                    int counter = secondaryCounter;
                    int i8 = counter ^ 0x43;
                    primaryCounter = a.a((counter & 0x43 | i8) << 1, ~-i8, 1,
                            128);
                    i7 = -1;
                }
                Integer firstFlag = i7;
                int i8;
                if (second.setX) {
                    int counter = primaryCounter;
                    secondaryCounter = ((counter & 0x5d)
                            + (counter | 0x5d)) % 128;
                    i8 = 1;
                } else {
                    int counter = secondaryCounter;
                    primaryCounter = a.a(counter & 0x6d, ~(counter | 0x6d), 1,
                            128);
                    i8 = -1;
                }
                Integer secondFlag = i8;
                int i9;
                // When second.setOnFocusChangeListener is true, the flag is 0 or 1, chosen by
                // comparing a value built from the current time and fixed masks against a fixed
                // bound. When it is false, the flag is -1.
                if (second.setOnFocusChangeListener) {
                    int i10 = (int) System.currentTimeMillis();
                    int i11 = ~i10;
                    int i12 = ~(0x909b8f7c ^ i11 | 0x909b8f7c & i11);
                    int i13 = ~i12 & 0x77cb51b8 | i12 & 0x8834ae47;
                    int i14 = i12 & 0x77cb51b8;
                    int i15 = (i14 & i13 | i13 ^ i14) * -90 - 1969953126;
                    int i16 = 0x909b8f7c ^ i10;
                    int i17 = 0x909b8f7c & i10;
                    int i18 = i16 & i17 | i16 ^ i17;
                    int i19 = (i18 | ~i18) & ~i18;
                    int i20 = i19 & 0x80108e44;
                    int i21 = ~i20 & (i19 | 0x80108e44);
                    int i22 = (i21 & i20 | i21 ^ i20) * -45;
                    int i23 = i15 & i22;
                    int i24 = (i22 | i15) & ~i23;
                    int i25 = i23 << 1;
                    int i26 = (i24 ^ i25) + ((i24 & i25) << 1);
                    int i27 = 0x8834ae47 & i10 | 0x8834ae47 ^ i10;
                    int i28 = (i27 | ~i27) & ~i27;
                    int i29 = i28 & 0x909b8f7c | 0x909b8f7c ^ i28;
                    int i30 = (i10 | ~i10) & i11;
                    int i31 = i30 ^ 0x77cb51b8;
                    int i32 = i30 & 0x77cb51b8;
                    int i33 = ~(i32 & i31 | i31 ^ i32);
                    int i34 = i29 & i33;
                    int i35 = (i29 | i33) & ~i34;
                    int i36 = (i35 & i34 | i35 ^ i34) * 45;
                    int i37 = (i26 ^ i36 | i26 & i36) << 1;
                    int i38 = -(i36 & ~i26 | ~i36 & i26);
                    System.currentTimeMillis();
                    i9 = ((i37 | i38) << 1) - (i38 ^ i37) <= -718763714 ? 0 : 1;
                    int counter = primaryCounter;
                    int i39 = counter ^ 0x57;
                    secondaryCounter = (((counter & 0x57 | i39) << 1) - i39)
                            % 128;
                } else {
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    i9 = -1;
                }
                Integer thirdFlag = i9;
                int i10;
                if (!second.setLayoutAnimation) {
                    int counter = secondaryCounter;
                    primaryCounter = a.v(counter & 0x2a, counter | 0x2a, 1, 128);
                    i10 = -1;
                } else {
                    int counter = primaryCounter;
                    primaryCounter = ((secondaryCounter = ((counter
                            ^ 0x2b) + ((counter & 0x2b) << 1)) % 128) + 35) % 128;
                    i10 = 1;
                }
                Integer fourthFlag = i10;
                int i11;
                if (first.setNavigationOnClickListener) {
                    int counter = secondaryCounter;
                    int i12 = counter & 0xb;
                    int i13 = counter ^ 0xb | i12;
                    secondaryCounter = ((primaryCounter = (((i12
                            | i13) << 1) - (i13 ^ i12)) % 128) + 91) % 128;
                    i11 = 1;
                } else {
                    i11 = -1;
                }
                Integer fifthFlag = i11;
                int i12;
                if (first.setY) {
                    int counter = secondaryCounter;
                    int i13 = counter & ~0x67 | ~counter & 0x67;
                    int i14 = -(-((counter & 0x67) << 1));
                    int i15 = ((i13 ^ i14) + ((i14 & i13) << 1)) % 128;
                    primaryCounter = i15;
                    int i16 = i15 ^ 0xb;
                    int i17 = (i15 & 0xb | i16) << 1;
                    int i18 = -i16;
                    secondaryCounter = (((i17 | i18) << 1) - (i18 ^ i17)) % 128;
                    i12 = 1;
                } else {
                    int counter = secondaryCounter;
                    int i13 = counter & 0x2d;
                    primaryCounter = a.a((counter | 0x2d) & ~i13,
                            ~-(-(i13 << 1)), 1, 128);
                    i12 = -1;
                }
                Integer sixthFlag = i12;
                int i13;
                if (second.setAlwaysDrawnWithCacheEnabled) {
                    int counter = secondaryCounter;
                    int i14 = counter & 9;
                    int i15 = -(-(counter ^ 9 | i14));
                    primaryCounter = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
                    i13 = 1;
                } else {
                    int counter = secondaryCounter;
                    int i14 = counter ^ 0x5f;
                    int i15 = (counter & 0x5f | i14) << 1;
                    int i16 = -i14;
                    primaryCounter = ((i15 ^ i16) + ((i15 & i16) << 1)) % 128;
                    i13 = -1;
                }
                Integer seventhFlag = i13;
                int i14;
                if (second.setY) {
                    int counter = primaryCounter;
                    primaryCounter = ((secondaryCounter = (((counter
                            | 0x45) << 1) - (counter ^ 0x45)) % 128) + 51) % 128;
                    i14 = 1;
                } else {
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    i14 = -1;
                }
                Integer eighthFlag = i14;
                int i15;
                if (second.onPageCommitVisible) {
                    int counter = secondaryCounter;
                    primaryCounter = ((counter ^ 0x17) + ((counter & 0x17) << 1))
                            % 128;
                    i15 = 1;
                } else {
                    int counter = primaryCounter;
                    secondaryCounter = a.a((counter | 0x5c) << 1,
                            counter ^ 0x5c, 1, 128);
                    i15 = -1;
                }
                Integer ninthFlag = i15;
                int i16;
                // When the option is true, the tenth flag follows the parity of the updated
                // counter value: even gives 0, otherwise 1. The flag therefore depends on earlier
                // calls, not on the option alone.
                if (second.setNavigationOnClickListener) {
                    int counter = secondaryCounter;
                    int i17 = counter & 0x51;
                    int i18 = i17 - ~-(-(counter ^ 0x51 | i17)) - 1;
                    primaryCounter = i18 % 128;
                    i16 = i18 % 2 == 0 ? 0 : 1;
                } else {
                    primaryCounter = (secondaryCounter + 103)
                            % 128;
                    i16 = -1;
                }
                Integer tenthFlag = i16;
                int i17;
                // When the option is true, the eleventh flag follows the opposite parity rule: an
                // odd sum gives 0 and an even one gives 1. A false option gives -1.
                if (second.setOnLongClickListener) {
                    int counter = primaryCounter;
                    int i18 = counter | 0x77;
                    int i19 = (i18 << 1) - (~(counter & 0x77) & i18);
                    secondaryCounter = i19 % 128;
                    i17 = i19 % 2 != 0 ? 0 : 1;
                } else {
                    primaryCounter = (-2
                            - ~(secondaryCounter + 66)) % 128;
                    i17 = -1;
                }
                // Combines the mapped byte iterator and an iterator over the fourteen integers
                // through findResources.setX, then passes the result with a fixed integer and
                // IntReducer to the folding call. The Integer that call returns is unboxed and
                // becomes the case's result.
                result = ((Integer) com.welrorel.protection.functional.setY.setNavigationOnClickListener(new Object[]{(Iterator) com.welrorel.protection.functional.findResources.setX(new Object[]{mappedIterator,
                        Arrays.asList(new Integer[]{firstNumber, secondNumber, firstFlag, secondFlag, thirdFlag, fourthFlag,
                        fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag, tenthFlag, i17, second.setZ}).iterator()},
                        1808778259, -1808778257, (int) System.currentTimeMillis()), 2015653483,
                        IntReducer.INSTANCE}, 1553368616, -1553368616,
                        (int) System.currentTimeMillis())).intValue();
                break;
            }
            case 14:
                result = doByteIterator(args);
                break;
            // Info encoder. The four fields of info, three strings plus an int written as decimal
            // text, are mapped through StringItemEncoder, collected into an ArrayList and encoded
            // by Codec.dispatch. Their positions in fields fix the order in which they reach the
            // mapper.
            case 15: {
                Object[] encodeArgs = new Object[1];
                Object[] collectArgs = new Object[1];
                Object[] mapArgs = new Object[2];
                String[] fields = new String[4];
                com.welrorel.protection.model.getSystemResourceAsStream info = (com.welrorel.protection.model.getSystemResourceAsStream) args[0];
                int counter = primaryCounter;
                int i7 = counter & 0x6b;
                secondaryCounter = (i7 + (counter ^ 0x6b | i7)) % 128;
                StringItemEncoder itemEncoder = StringItemEncoder.INSTANCE;
                fields[0] = info.setY;
                fields[1] = info.setNavigationOnClickListener;
                fields[2] = info.onPageCommitVisible;
                fields[3] = Integer.toString(info.setX);
                mapArgs[0] = itemEncoder;
                mapArgs[1] = fields;
                collectArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                        1832985630, -1832985628, (int) System.currentTimeMillis());
                encodeArgs[0] = (ArrayList) ListCollector.dispatch(collectArgs, 961824446, -961824445, (int) System.currentTimeMillis());
                result = (byte[]) Codec.dispatch(encodeArgs, -1307406310, 1307406316,
                        (int) System.currentTimeMillis());
                int counter1 = primaryCounter;
                int i8 = counter1 & 0x75;
                int i9 = counter1 ^ 0x75 | i8;
                secondaryCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                break;
            }
            case 16:
                result = doEncodeLongValue(args);
                break;
            // Both parity branches build the same call chain. The two iterables of lists are
            // concatenated, each item is mapped by ConcatItemEncoder, and Codec.dispatch encodes
            // the result; only the local variable layout differs.
            case 17: {
                com.welrorel.protection.model.setLayoutDirection lists = (com.welrorel.protection.model.setLayoutDirection) args[0];
                int i7 = secondaryCounter + 13;
                primaryCounter = i7 % 128;
                Object encoded;
                if (i7 % 2 == 0) {
                    Object[] encodeArgs = new Object[1];
                    Object[] mapArgs = new Object[2];
                    mapArgs[0] = ConcatItemEncoder.INSTANCE;
                    Object[] concatArgs = new Object[1];
                    Iterable[] iterables = new Iterable[2];
                    iterables[0] = lists.setX;
                    iterables[1] = lists.onPageCommitVisible;
                    concatArgs[0] = iterables;
                    mapArgs[1] = (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(concatArgs,
                            -106039774, 106039776, (int) System.currentTimeMillis());
                    encodeArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                            -1595081044, 1595081044, (int) System.currentTimeMillis());
                    encoded = Codec.dispatch(encodeArgs, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                } else {
                    encoded = Codec.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ConcatItemEncoder.INSTANCE,
                            (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{lists.setX,
                            lists.onPageCommitVisible}}, -106039774, 106039776,
                            (int) System.currentTimeMillis())}, -1595081044, 1595081044,
                            (int) System.currentTimeMillis())}, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                }
                result = (byte[]) encoded;
                break;
            }
            // Mixed value: combines the Integer with the product of the two Integers held in the
            // pair through interleaved bitwise and multiply steps, with the current time entering
            // as i10 in several terms. Both pair fields must hold Integers, otherwise the casts
            // fail.
            case 18: {
                Number number = (Integer) args[0];
                com.welrorel.protection.model.isDaemon pair = (com.welrorel.protection.model.isDaemon) args[1];
                int counter = secondaryCounter;
                int i7 = (counter | 0x7b) << 1;
                int i8 = -(~counter & 0x7b | counter & ~0x7b);
                primaryCounter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                int intValue = number.intValue();
                int intValue1 = ((Integer) pair.setNavigationOnClickListener).intValue();
                // Product of the pair's two integers. Int multiplication wraps on overflow, so
                // large factors yield only the low 32 bits of the true product.
                int i9 = ((Integer) pair.onPageCommitVisible).intValue() * intValue1;
                int i10 = (int) System.currentTimeMillis();
                int i11 = i9 * -300 - ~(intValue * 302) - 1;
                int i12 = i9 | intValue;
                int i13 = i12 & i10 | i12 ^ i10;
                int i14 = ((i13 | ~i13) & ~i13) * -301;
                int i15 = i11 & i14;
                int i16 = (i11 | i14) & ~i15;
                int i17 = i15 << 1;
                int i18 = ((i16 | i17) << 1) - (i16 ^ i17);
                int i19 = ~intValue;
                int i20 = i19 & i10;
                int i21 = (i19 | i10) & ~i20;
                int i22 = i21 & i20 | i21 ^ i20;
                int i23 = (i22 | ~i22) & ~i22;
                int i24 = ~i10;
                int i25 = i24 ^ i9;
                int i26 = i24 & i9;
                int i27 = i26 & i25 | i25 ^ i26;
                int i28 = (i27 | ~i27) & ~i27;
                int i29 = ~i28 & i23 | ~i23 & i28;
                int i30 = i23 & i28;
                int i31 = ~intValue;
                int i32 = ~i9;
                int i33 = i32 & i10;
                int i34 = (i32 | i10) & ~i33;
                int i35 = i34 & i33 | i34 ^ i33;
                int i36 = (i35 | ~i35) & ~i35;
                int i37 = i31 & i36;
                result = -2 - ~(-2 - ~(i18 - ~-(-((i30 & i29 | i29 ^ i30) * -301))) - ~(((i31 | i36) & ~i37 | i37) * 301));
                // secondaryCounter is set from primaryCounter + 93 after the value is computed;
                // neither counter takes part in the result.
                secondaryCounter = (primaryCounter + 93) % 128;
                break;
            }
            case 19:
                result = doEncodeText(args);
                break;
            case 20:
                result = doApply(args);
                break;
            case 21:
                result = doEncodeValue(args);
                break;
            case 22:
                result = doEncodeTag(args);
                break;
            // Collection encoder. Items are mapped by CollectionItemEncoder, collected into an
            // ArrayList by ListCollector, and encoded by Codec.dispatch.
            case 23: {
                Object[] encodeArgs = new Object[1];
                Object[] collectArgs = new Object[1];
                Object[] mapArgs = new Object[2];
                Collection collection = (Collection) args[0];
                int counter = primaryCounter;
                int i7 = counter ^ 0x5d;
                secondaryCounter = a.a((counter & 0x5d | i7) << 1, ~-i7, 1, 128);
                mapArgs[0] = CollectionItemEncoder.INSTANCE;
                mapArgs[1] = collection;
                collectArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                        -1595081044, 1595081044, (int) System.currentTimeMillis());
                encodeArgs[0] = (ArrayList) ListCollector.dispatch(collectArgs, 961824446, -961824445, (int) System.currentTimeMillis());
                result = (byte[]) Codec.dispatch(encodeArgs, -1307406310, 1307406316,
                        (int) System.currentTimeMillis());
                secondaryCounter = (primaryCounter + 113)
                        % 128;
                break;
            }
            default:
                // Any case number not listed above, including those produced by unknown key pairs,
                // encodes args[0] as a String.
                result = doEncodeName(args);
                break;
        }
        return result;
    }

    /**
     * Returns the shared INSTANCE and ignores args, which is why getInstance can pass an empty
     * array.
     */
    private static Object doGetInstance(Object[] args) {
        int counter = primaryCounter;
        PayloadEncoder instance = INSTANCE;
        int i = ((counter ^ 0x63 | counter & 0x63) << 1)
                - (~counter & 0x63 | counter & ~0x63);
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Encodes a String in TextEncoding.CHARSET; both encodeTitle and titleBytes reach it.
     */
    private static Object doEncodeTitle(Object[] args) {
        String value = (String) args[0];
        int counter = secondaryCounter;
        // (counter & 0x43) + (counter | 0x43) equals counter + 0x43.
        int i = (counter & 0x43) + (counter | 0x43);
        primaryCounter = i % 128;
        int i1 = i % 2;
        Charset charset = TextEncoding.CHARSET;
        if (i1 == 0) {
            value.getBytes(charset);
            throw null;
        }
        return value.getBytes(charset);
    }

    /**
     * Picks one of two ints and signs it from the pair's two Boolean fields.
     * setNavigationOnClickListener true means +1 and false means -1; onPageCommitVisible true
     * keeps value, and false replaces it with otherValue. For value 5, otherValue 7 and the pair
     * (true, false), the result is 7; for (false, true) it is -5.
     */
    private static Object doSignedValue(Object[] args) {
        int value = ((Number) args[0]).intValue();
        int otherValue = ((Number) args[1]).intValue();
        com.welrorel.protection.model.isDaemon pair = (com.welrorel.protection.model.isDaemon) args[2];
        int counter = primaryCounter;
        secondaryCounter = a.v(counter & 0xe, counter | 0xe, 1,
                128);
        int sign;
        // The pair's fields are Objects unboxed as Boolean, so a null field fails with
        // NullPointerException and a non-Boolean one with ClassCastException.
        if ((Boolean) pair.setNavigationOnClickListener) {
            int counter1 = primaryCounter;
            int i1 = counter1 ^ 0x57;
            int i2 = (counter1 & 0x57 | i1) << 1;
            int i3 = -i1;
            int i4 = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            secondaryCounter = i4;
            int i5 = i4 | 0x4f;
            int i6 = i5 << 1;
            int i7 = -(i5 & ~(i4 & 0x4f));
            primaryCounter = ((i6 & i7) + (i7 | i6)) % 128;
            sign = 1;
        } else {
            int counter1 = secondaryCounter;
            int i1 = counter1 & 0x1d;
            primaryCounter = (i1 + (counter1 ^ 0x1d | i1)) % 128;
            sign = -1;
        }
        if (!(Boolean) pair.onPageCommitVisible) {
            int counter1 = secondaryCounter;
            primaryCounter = ((counter1 ^ 0x63) + ((counter1 & 0x63) << 1)) % 128;
            value = otherValue;
        } else {
            int counter1 = primaryCounter;
            int i1 = counter1 & 0x6b;
            int i2 = counter1 ^ 0x6b | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            secondaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }
        // Multiplying by -1 wraps at the int boundary, so Integer.MIN_VALUE stays
        // Integer.MIN_VALUE when the sign is negative.
        Integer signed = sign * value;
        int counter1 = secondaryCounter;
        primaryCounter = a.a((counter1 | 0x79) << 1,
                ~-(~counter1 & 0x79 | counter1 & ~0x79), 1, 128);
        return signed;
    }

    /**
     * Rewrites data in place. For each position it forms a start number from the byte and the key.
     * It then repeatedly adds that number's low byte into a position derived from an inner
     * counter, the outer index and the key, and divides the number by 4 until it reaches 0. Each
     * write is an addition wrapped to a byte, so overflow wraps silently, and an empty array skips
     * the loop.
     */
    private static Object doScramble(Object[] args) {
        int i = 0;
        byte[] data = (byte[]) args[0];
        int key = ((Number) args[1]).intValue();
        int i1 = primaryCounter + 15;
        int i2 = i1 % 128;
        secondaryCounter = i2;
        if (i1 % 2 != 0) {
            i = 1;
        }
        primaryCounter = (-2 - ~((i2 ^ 0x2e) + ((i2 & 0x2e) << 1))) % 128;
        int i3;
        int i4;
        // The step expression reduces to i + 1. i3 is i + 0x68, i4 keeps i3's bits outside 0x66,
        // and the update equals i3 plus ~0x66, which is i3 - 103. Starting from i = 0: i3 is 104,
        // i4 is 8, and the update yields 1.
        for (; i < data.length; i = ((i3 | 0xffffff99) & ~i4) - ~(i4 << 1) - 1) {
            int counter = secondaryCounter;
            int i5 = (counter ^ 6) + ((counter & 6) << 1);
            int i6 = ~i5 + (i5 << 1);
            primaryCounter = i6 % 128;
            int i7;
            if (i6 % 2 == 0) {
                i7 = (data[i] & 0x5caa) - ~-key - 1;
            } else {
                // ~-~key equals -key - 2, so this start value is the unsigned byte plus key; byte
                // 0x10 with key 100 gives 116.
                i7 = (data[i] & 0xff) - ~-~key - 2;
            }
            int i8 = 1;
            // Each pass adds the low byte of i7 into some position and divides i7 by 4, so a start
            // of 116 writes 116, 29, 7 and 1, then stops. Integer division truncates toward zero,
            // so a negative start also reaches 0.
            while (i7 != 0) {
                int counter1 = primaryCounter;
                int i9 = ((counter1 & ~0x5f | ~counter1 & 0x5f)
                        + ((counter1 & 0x5f) << 1)) % 128;
                secondaryCounter = i9;
                int i10 = i8 & key;
                int i11 = ~i10 & (i8 | key);
                int i12 = i10 & i11 | i11 ^ i10;
                int i13 = ~i;
                int i14 = i8 ^ i13;
                int i15 = i13 & i8;
                int i16 = i15 & i14 | i14 ^ i15;
                int i17 = ~key;
                int i18 = ~key | key;
                int i19 = i17 & i18;
                int i20 = i16 & i19;
                int i21 = (i16 | i19) & ~i20;
                int i22 = i17 & i18;
                int i23 = i22 & i8;
                int i24 = (i22 | i8) & ~i23;
                int i25 = ~(i24 & i23 | i24 ^ i23);
                // The target index combines i8, i and key through weighted bitwise terms and is
                // reduced modulo data.length.
                int i26 = (-2 - ~(i8 * 217 - ~(i * -215) - 1 - ~-(-(((i12 | ~i12) & ~i12) * 216)) - 1
                        - ~-(-((i21 & i20 | i21 ^ i20) * -216))) - ~-~((i25 & i | i ^ i25) * 216) - 2) % data.length;
                byte b = data[i26];
                byte b1 = (byte) i7;
                int i27 = b & b1;
                // b & b1 plus b | b1 equals b + b1, so this stores the byte sum, wrapping on
                // overflow: 0x7F plus 0x01 stores -128.
                data[i26] = (byte) (i27 - ~-(-(b ^ b1 | i27)) - 1);
                i7 /= 4;
                int i28 = (i8 ^ 0xffffff9e | i8 & ~0x61) << 1;
                int i29 = -(i8 & 0x61 | ~i8 & ~0x61);
                int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
                int i31 = i30 & 0x63;
                int i32 = -(-(i30 ^ 0x63 | i31));
                // These steps reduce to i8 + 1: the first three lines compute i8 - 98, and the
                // last two add 0x63. i8 therefore counts passes from 1 and changes the target
                // index on each pass.
                i8 = (i31 | i32) + (i31 & i32);
                primaryCounter = ((i9 & 0x6a) + (i9 | 0x6a) - 1) % 128;
            }
            int i9 = i & 0x68;
            i3 = ((i | 0x68) & ~i9) - ~(i9 << 1) - 1;
            i4 = i3 & ~0x66;
        }
        int counter = primaryCounter;
        int i5 = -2 - ~(((counter | 2) << 1) - (counter ^ 2));
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        // The returned reference is the input array, so any caller still holding data sees the
        // scrambled bytes.
        return data;
    }

    /**
     * Encodes a String in TextEncoding.CHARSET; both encodeValue and valueBytes reach it.
     */
    private static Object doEncodeValue(Object[] args) {
        String value = (String) args[0];
        int counter = secondaryCounter;
        int i = (counter ^ 0x47) + ((counter & 0x47) << 1);
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            value.getBytes(TextEncoding.CHARSET);
            throw null;
        }
        byte[] bytes = value.getBytes(TextEncoding.CHARSET);
        int counter1 = primaryCounter;
        int i1 = counter1 & 0x3b;
        int i2 = -(-(counter1 | 0x3b));
        // i1 | i2 equals counter | 0x3b and i2 ^ i1 equals counter ^ 0x3b, so the result is
        // counter + 0x3b.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Private twin of encodeValue with the same key pair.
     */
    private static byte[] valueBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1533287898, 1533287919,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeTitle with the same key pair.
     */
    private static byte[] titleBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1694037495, 1694037504,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a Long; longBytes passes the same keys.
     */
    public static byte[] encodeLong(Long value) {
        return (byte[]) dispatch(new Object[]{value}, 1838267863, -1838267855,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String through the keys that titleBytes also uses.
     */
    public static byte[] encodeTitle(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1694037495, 1694037504,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeTag with the same key pair.
     */
    private static byte[] tagBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, 1760273143, -1760273121,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; nameBytes uses this key pair too.
     */
    public static byte[] encodeName(String value) {
        return (byte[]) dispatch(new Object[]{value}, 649293040, -649293040,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeLabel with the same key pair.
     */
    private static byte[] labelBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1356493573, 1356493576,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns an Iterator built from a single Byte; toByteIterator passes the same keys.
     */
    public static Iterator byteIterator(Byte value) {
        return (Iterator) dispatch(new Object[]{value}, 1435765481, -1435765467,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; tokenBytes passes the same keys.
     */
    public static byte[] encodeToken(String value) {
        return (byte[]) dispatch(new Object[]{value}, -83707203, 83707213, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeToken with the same key pair.
     */
    private static byte[] tokenBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -83707203, 83707213, (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeKey with the same key pair.
     */
    private static byte[] keyBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1156099141, 1156099148,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeText with the same key pair.
     */
    private static byte[] textBytes(String value) {
        return (byte[]) dispatch(new Object[]{value}, -247595172, 247595191,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a Collection; collectionBytes passes the same keys.
     */
    public static byte[] encodeCollection(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 466336434, -466336411,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; keyBytes passes the same keys.
     */
    public static byte[] encodeKey(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1156099141, 1156099148,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; labelBytes passes the same keys.
     */
    public static byte[] encodeLabel(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1356493573, 1356493576,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeLongValue with the same key pair.
     */
    private static byte[] longValueBytes(Long value) {
        return (byte[]) dispatch(new Object[]{value}, -1879875068, 1879875084,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeEntry with the same key pair.
     */
    private static byte[] entryBytes(com.welrorel.protection.model.findResources entry) {
        return (byte[]) dispatch(new Object[]{entry}, -1137987136, 1137987147,
                (int) System.currentTimeMillis());
    }

    @Override
    public final Object setNavigationOnClickListener(Object request, Object options) {
        // Packs this, the request and the options in the three-slot layout that doApply reads,
        // with this object's identity hash code as the fourth int. The result is the encoded
        // request bytes, returned as an Object.
        return dispatch(new Object[]{this, request, options}, 407068072, -407068052, System.identityHashCode(this));
    }

    /**
     * Private twin of encodeInt with the same key pair.
     */
    private static byte[] intBytes(Integer value) {
        return (byte[]) dispatch(new Object[]{value}, -1365948527, 1365948532,
                (int) System.currentTimeMillis());
    }

    /**
     * Returns the shared INSTANCE, typed as the functional interface from setAdapter and setZ to
     * byte[]. An empty argument array is enough because the handler reads no arguments.
     */
    public static com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> getInstance() {
        return (com.welrorel.protection.functional.setNavigationOnClickListener) dispatch(new Object[0],
                -2140129027, 2140129039, (int) System.currentTimeMillis());
    }

    /**
     * Encodes both iterables of lists into one byte array; listsBytes passes the same keys.
     */
    public static byte[] encodeLists(com.welrorel.protection.model.setLayoutDirection lists) {
        return (byte[]) dispatch(new Object[]{lists}, -902006739, 902006756,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; textBytes passes the same keys.
     */
    public static byte[] encodeText(String value) {
        return (byte[]) dispatch(new Object[]{value}, -247595172, 247595191,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a Long as decimal text; longValueBytes passes the same keys.
     */
    public static byte[] encodeLongValue(Long value) {
        return (byte[]) dispatch(new Object[]{value}, -1879875068, 1879875084,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes an Integer as decimal text; intBytes passes the same keys.
     */
    public static byte[] encodeInt(Integer value) {
        return (byte[]) dispatch(new Object[]{value}, -1365948527, 1365948532,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeCollection with the same key pair.
     */
    private static byte[] collectionBytes(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 466336434, -466336411,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of byteIterator with the same key pair.
     */
    private static Iterator toByteIterator(Byte value) {
        return (Iterator) dispatch(new Object[]{value}, 1435765481, -1435765467,
                (int) System.currentTimeMillis());
    }

    /**
     * Boxes both ints and the pair and passes value itself as the fourth int instead of the clock,
     * just as signedValue does.
     */
    private static Integer toSignedValue(int value, int otherValue, com.welrorel.protection.model.isDaemon pair) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(value), Integer.valueOf(otherValue), pair},
                1779559660, -1779559659, value);
    }

    /**
     * Encodes a String; tagBytes passes the same keys.
     */
    public static byte[] encodeTag(String value) {
        return (byte[]) dispatch(new Object[]{value}, 1760273143, -1760273121,
                (int) System.currentTimeMillis());
    }

    /**
     * Uses the same key pair that doApply sends. options must be the setZ whose two fields drive
     * most of the slices.
     */
    private static byte[] encodeRequest(com.welrorel.protection.model.setAdapter request, com.welrorel.protection.model.setZ options) {
        return (byte[]) dispatch(new Object[]{request, options}, -2039196405, 2039196409,
                (int) System.currentTimeMillis());
    }

    /**
     * Maps and encodes the iterable's items; itemsBytes passes the same keys.
     */
    public static byte[] encodeItems(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1033574883, -1033574881,
                (int) System.currentTimeMillis());
    }

    /**
     * Public form of toSignedValue, with the same arguments and key pair.
     */
    public static Integer signedValue(int value, int otherValue, com.welrorel.protection.model.isDaemon pair) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(value), Integer.valueOf(otherValue), pair},
                1779559660, -1779559659, value);
    }

    /**
     * Private twin of encodeLists with the same key pair.
     */
    private static byte[] listsBytes(com.welrorel.protection.model.setLayoutDirection lists) {
        return (byte[]) dispatch(new Object[]{lists}, -902006739, 902006756,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeInfo with the same key pair.
     */
    private static byte[] infoBytes(com.welrorel.protection.model.getSystemResourceAsStream info) {
        return (byte[]) dispatch(new Object[]{info}, 1148972396, -1148972381,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeLong with the same key pair.
     */
    private static byte[] longBytes(Long value) {
        return (byte[]) dispatch(new Object[]{value}, 1838267863, -1838267855,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of mixedValue with the same key pair.
     */
    private static Integer toMixedValue(Integer value, com.welrorel.protection.model.isDaemon pair) {
        return (Integer) dispatch(new Object[]{value, pair}, 929165371, -929165353,
                (int) System.currentTimeMillis());
    }

    /**
     * data must be non-empty, because the checksum handler reads its first byte as a header. The
     * folded Integer is unboxed to int.
     */
    private static int computeChecksum(byte[] data, com.welrorel.protection.model.setOnDragListener first,
            com.welrorel.protection.model.setY second) {
        return ((Integer) dispatch(new Object[]{data, first, second}, 2138226271, -2138226258,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Passes the key both inside the array and as the fourth int. data is modified in place, and
     * the same array comes back.
     */
    private static byte[] scramble(byte[] data, int key) {
        return (byte[]) dispatch(new Object[]{data, Integer.valueOf(key)}, -275331653, 275331659, key);
    }

    /**
     * Encodes a String in TextEncoding.CHARSET; both encodeKey and keyBytes reach it.
     */
    private static Object doEncodeKey(Object[] args) {
        String value = (String) args[0];
        int counter = primaryCounter;
        // (counter & 5) + (counter | 5) equals counter + 5.
        int i = (counter & 5) + (counter | 5);
        secondaryCounter = i % 128;
        int i1 = i % 2;
        Charset charset = TextEncoding.CHARSET;
        if (i1 != 0) {
            value.getBytes(charset);
            throw null;
        }
        byte[] bytes = value.getBytes(charset);
        int counter1 = secondaryCounter;
        primaryCounter = ((counter1 ^ 0x19) + ((counter1 & 0x19) << 1)) % 128;
        return bytes;
    }

    /**
     * Encodes the entry's string field; entryBytes passes the same keys.
     */
    public static byte[] encodeEntry(com.welrorel.protection.model.findResources entry) {
        return (byte[]) dispatch(new Object[]{entry}, -1137987136, 1137987147,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes the four fields of info; infoBytes passes the same keys.
     */
    public static byte[] encodeInfo(com.welrorel.protection.model.getSystemResourceAsStream info) {
        return (byte[]) dispatch(new Object[]{info}, 1148972396, -1148972381,
                (int) System.currentTimeMillis());
    }

    /**
     * Computes the mixed Integer from value and the pair; toMixedValue passes the same keys.
     */
    public static Integer mixedValue(Integer value, com.welrorel.protection.model.isDaemon pair) {
        return (Integer) dispatch(new Object[]{value, pair}, 929165371, -929165353,
                (int) System.currentTimeMillis());
    }

    /**
     * Encodes a String; valueBytes passes the same keys.
     */
    public static byte[] encodeValue(String value) {
        return (byte[]) dispatch(new Object[]{value}, -1533287898, 1533287919,
                (int) System.currentTimeMillis());
    }

    /**
     * Private twin of encodeItems with the same key pair.
     */
    private static byte[] itemsBytes(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1033574883, -1033574881,
                (int) System.currentTimeMillis());
    }

    static {
        // primaryCounter starts at 1 but is overwritten below from secondaryCounter, which is
        // still 0 at this point.
        primaryCounter = 1;
        INSTANCE = new PayloadEncoder();
        EMPTY_BYTES = new byte[0];
        int counter = secondaryCounter;
        int i = counter ^ 0x65;
        int i1 = -(-((counter & 0x65) << 1));
        // Reduces to secondaryCounter + 0x65. With secondaryCounter 0 the result is 101, so
        // primaryCounter becomes 101, and the odd parity skips the branch below.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }
}
