/*
 * Moves 32-bit ints between int values or arrays and byte arrays in little-endian order, four
 * bytes per int. Each public method wraps its arguments in an Object array and calls dispatch with
 * a key pair. Dispatch computes a selector that picks one of five operations: a single-int read,
 * an eight-int read, a counted read into an existing array, a single-int store, or a whole-array
 * store. The multi-int paths call dispatch again with the single-int keys for every element, so
 * they rely on those keys keeping their selector. keyIndex and scratch are static fields, kept
 * modulo 128 and shared by all callers.
 */
package app.tango.protection;

import androidx.fragment.app.a;

public abstract class Decoder {

    /**
     * Every operation rewrites these two fields, and some branch choices depend on their parity.
     */
    private static int keyIndex = 1;
    private static int scratch = 0;

    public static int readInt(byte[] data, int offset) {
        Object result = dispatch(new Object[]{data, offset}, -287309826, 287309828, offset);
        return ((Integer) result).intValue();
    }

    /**
     * The argument shape matches the selector 3 branch, which returns a fresh eight-element array
     * read from 32 consecutive bytes.
     */
    public static int[] readInts(byte[] data, int offset) {
        Object result = dispatch(new Object[]{data, offset}, -1223724600, 1223724603, offset);
        return (int[]) result;
    }

    /**
     * The argument layout matches storeInt, which writes value into data[offset] through
     * data[offset+3].
     */
    public static void writeInt(int value, byte[] data, int offset) {
        dispatch(new Object[]{value, data, Integer.valueOf(offset)}, 879934104, -879934103, value);
    }

    /**
     * The argument layout matches the final branch of dispatch. That branch reads count ints from
     * data and writes them into values starting at index start, leaving data unchanged.
     */
    public static void writeInts(byte[] data, int offset, int[] values, int start, int count) {
        dispatch(new Object[]{data, Integer.valueOf(offset), values, Integer.valueOf(start), Integer.valueOf(count)},
                891917778, -891917778, offset);
    }

    /**
     * The argument layout matches storeInts, which writes every element of values, four bytes
     * each, from offset onward.
     */
    public static void encodeInts(int[] values, byte[] data, int offset) {
        dispatch(new Object[]{values, data, Integer.valueOf(offset)}, 1071540473, -1071540469, offset);
    }

    // The three keys select the operation to run on args.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // The third key is the offset or value being handled. Each public method's pair of
        // constants fixes which operation runs.
        int mixed = ~(~key1 | key2);
        int selector = (~(key1 | key3) | (~(~key2 | key1) | mixed)) * 70
                + (~(key1 | key2 | key3) * 70 + ((~(key2 | key3) | mixed) * -140 + (key2 * -69 + key1 * 71)));
        if (selector == 1) {
            return storeInt(args);
        } else if (selector == 2) {
            // Reads one little-endian int at offset.
            byte[] data = (byte[]) args[0];
            int offset = ((Number) args[1]).intValue();

            // scratch becomes (keyIndex + 5) % 128, because 2*(k|5) - (k^5) equals k+5. The parity
            // of k+5 picks which of the two reads runs.
            int k = keyIndex;
            int m = k ^ 5;
            int m2 = (k & 5 | m) << 1;
            int m3 = -m;
            int mm = (m2 & m3) + (m2 | m3);
            scratch = mm % 128;

            int output;
            if (mm % 2 != 0) {
                int b0 = data[offset] & 0x2112;
                int idx = ((offset ^ 0x91 | offset & 0x91) << 1) - (~offset & 0x91 | offset & ~0x91) - 48;
                byte b1 = data[idx];
                int k3 = b1 & 0x4b09;
                int k3b = (b1 | 0x4b09) & ~k3;
                int k3c = (k3b & k3 | k3b ^ k3) * 107;
                int k3d = ~k3c & b0;
                int k3e = k3c & ~b0;
                int k4 = idx & 0x75;
                int k4b = ((idx | 0x75) & ~k4) - ~-(-(k4 << 1)) - 1;
                int k4c = k4b & ~0x4f;
                int k4d = k4b ^ 0xffffffb0 | k4c;
                int idx2 = (k4c ^ k4d) + ((k4c & k4d) << 1);
                byte b2 = data[idx2];
                int k5 = (b2 | 0x2bcb) & ~(b2 & 0x2bcb);
                int k5b = (idx2 ^ 0x73 | idx2 & 0x73) << 1;
                int k5c = -(idx2 & ~0x73 | ~idx2 & 0x73);
                output = (k3e & k3d | k3d ^ k3e) & ((k5 ^ 0x3f | k5 & 0x3f) << 1) - ~-(~k5 & 0x3f | k5 & ~0x3f) - 1
                        & data[((k5b | k5c) << 1) - (k5b ^ k5c)] - 112;
            } else {
                // Builds the int from four bytes, least significant first. For example, bytes
                // 0x78, 0x56, 0x34, 0x12 at offset give 0x12345678. The lower three bytes are
                // masked to 0..255 so their sign bits cannot spread upward. data must hold
                // offset+3.
                int b = data[offset] & 0xff;
                offset++;
                int lo = (data[offset] & 0xff) << 8 ^ b;
                // idx equals offset+1, which is the original offset plus 2, since 2*(a|1) - (a^1)
                // is a+1.
                int idx = ((offset | 1) << 1) - (offset ^ 1);
                int mid = (data[idx] & 0xff) << 16 ^ lo;
                // The top byte is left unmasked because shifting it by 24 pushes its sign-extended
                // bits out of the int.
                int hi = data[idx + 1] << 24;
                int both = mid & hi;
                // The whole expression reduces to mid | hi.
                output = (mid | hi) & ~both | both;
            }
            return Integer.valueOf(output);
        } else if (selector == 3) {
            // Reads eight consecutive ints starting at offset.
            byte[] data = (byte[]) args[0];
            int offset = ((Number) args[1]).intValue();

            int k = scratch;
            // Allocates the array fresh on each call. It ends up holding the ints from
            // data[offset] through data[offset+31].
            int[] result = new int[8];

            keyIndex = (((k | 0x4d) << 1) - (k ^ 0x4d)) % 128;

            int i = 0;
            while (i < 8) {
                int kk = keyIndex;
                int m = kk & 0x47;
                int m2 = -(-(kk ^ 0x47 | m));
                scratch = (((m | m2) << 1) - (m2 ^ m)) % 128;

                // Each element reuses the single-int read by calling dispatch with readInt's keys.
                result[i] = ((Integer) dispatch(
                        new Object[]{data, Integer.valueOf(offset)}, -287309826, 287309828, offset)).intValue();
                int low = offset & 4;
                // This works out to offset + 4, because (x&4) + (x|4) equals x+4.
                offset = low - ~-(-(offset ^ 4 | low)) - 1;
                int k2 = i & 0x3f;
                int k3 = k2 - ~-(-(i ^ 0x3f | k2)) - 1;
                // These steps add 0x3f and then subtract 0x3e, so i advances by exactly one per
                // iteration.
                i = (k3 & ~0x3d) - ~-(-(k3 | 0xffffffc2)) - 1;
                keyIndex = (scratch + 81) % 128;
            }

            int k4 = keyIndex;
            scratch = ((k4 ^ 0x47) + ((k4 & 0x47) << 1)) % 128;
            return result;
        } else if (selector == 4) {
            return storeInts(args);
        } else {
            // Reads count ints from data into values, beginning at index start.
            byte[] data = (byte[]) args[0];
            int offset = ((Number) args[1]).intValue();
            int[] values = (int[]) args[2];
            int start = ((Number) args[3]).intValue();
            // values must have room for indices start through start+count-1. A count of zero or
            // less reads nothing.
            int count = ((Number) args[4]).intValue();

            int k = keyIndex;
            int m = k ^ 0x69;
            int m2 = (k & 0x69 | m) << 1;
            int m3 = -m;
            int mm = ((m2 & m3) + (m2 | m3)) % 128;
            scratch = mm;
            int m4 = mm & 0x61;
            int m5 = (mm ^ 0x61 | m4) << 1;
            int m6 = -(~m4 & (mm | 0x61));
            keyIndex = ((m5 & m6) + (m5 | m6)) % 128;

            int i = 0;
            while (i < count) {
                int kk = keyIndex;
                int m7 = kk | 0x15;
                int k9 = (m7 << 1) - (~(kk & 0x15) & m7);
                scratch = k9 % 128;
                if (k9 % 2 != 0) {
                    int s = start & i;
                    int s2 = -(-(start ^ i | s));
                    values[((s | s2) << 1) - (s ^ s2)] = ((Integer) dispatch(
                            new Object[]{data, Integer.valueOf(offset)}, -287309826, 287309828, offset)).intValue();
                    int k11 = (offset | 0x32) << 1;
                    int k12 = -(offset ^ 0x32);
                    int k13 = (k11 & k12) + (k12 | k11);
                    int k14 = (k13 ^ 2 | k13 & 2) << 1;
                    int k15 = -(k13 & ~2 | ~k13 & 2);
                    int k16 = (i & ~0x9d | ~i & 0x9d) + ((i & 0x9d) << 1);
                    int k17 = k16 & ~0x46;
                    int k18 = k16 ^ 0xffffffb9 | k17;
                    i = (k17 & k18) + (k18 | k17);
                    offset = ((k14 | k15) << 1) - (k14 ^ k15);
                } else {
                    // The index start - ~-(-i) - 1 equals start + i, so element i lands at
                    // values[start+i].
                    values[start - ~-(-i) - 1] = ((Integer) dispatch(
                            new Object[]{data, Integer.valueOf(offset)}, -287309826, 287309828, offset)).intValue();
                    // k19 is offset - 124. Adding 0x80 back through (x&0x80) + (x|0x80) yields
                    // offset + 4, the next int.
                    int k19 = ((offset | 0xffffff85) << 1) - (offset ^ 0xffffff85) - 1;
                    int k20 = k19 & 0x80;
                    int k21 = -(-(k19 | 0x80));
                    i++;
                    offset = (k20 ^ k21) + ((k20 & k21) << 1);
                }
            }
            int sc = scratch;
            int k22 = sc & 0x3d;
            int k23 = sc ^ 0x3d | k22;
            keyIndex = ((k22 ^ k23) + ((k23 & k22) << 1)) % 128;
            // Returns null because the output goes into values.
            return null;
        }
    }

    // Writes one int into data at offset, low byte first.
    private static Object storeInt(Object[] args) {
        int value = ((Number) args[0]).intValue();
        byte[] data = (byte[]) args[1];
        int offset = ((Number) args[2]).intValue();

        int k = keyIndex;
        int m1 = a.a(k & ~5 | ~k & 5, ~-(-((k & 5) << 1)), 1, 128);
        scratch = m1;
        // Writes value low byte first. Each (byte) cast keeps only the lowest eight bits of its
        // shift.
        data[offset] = (byte) value;

        // second is offset+1, because (x&1) + (x|1) equals x+1.
        int second = (offset & 1) - ~-(-(offset | 1)) - 1;
        data[second] = (byte) (value >>> 8);

        int e = ((second | 0xffffff8c) << 1) - (second ^ 0xffffff8c);
        // third comes out as offset+2: e is second minus 0x74, and this step adds 0x75.
        int third = (e ^ 0x75) + ((e & 0x75) << 1);
        data[third] = (byte) (value >>> 16);

        int i = third & ~0x33;
        int j = i - ~(third ^ 0xffffffcc | i) - 1;
        // This index reduces to third+1, which is offset+3. For example, value 0x12345678 at
        // offset 0 leaves bytes 0x78, 0x56, 0x34, 0x12.
        data[(j & 0x36) + (j | 0x36) - 1] = (byte) (value >>> 24);

        int n1 = m1 & ~0x25 | ~m1 & 0x25;
        int n2 = (m1 & 0x25) << 1;
        int n3 = ((n1 | n2) << 1) - (n1 ^ n2);
        keyIndex = n3 % 128;
        if (n3 % 2 == 0) {
            int trap = 81 / 0;
        }
        return null;
    }

    // Writes every int of values into data, starting at offset.
    private static Object storeInts(Object[] args) {
        int i = 0;
        int[] values = (int[]) args[0];
        byte[] data = (byte[]) args[1];
        int offset = ((Number) args[2]).intValue();

        int k = keyIndex;
        int m1 = (k ^ 0x26) + ((k & 0x26) << 1);
        scratch = (~m1 + (m1 << 1)) % 128;
        scratch = (k + 77) % 128;

        // The loop stops when i reaches values.length, so an empty array writes nothing. data
        // needs 4*values.length bytes from offset.
        while (i < values.length) {
            int step = keyIndex + 19;
            scratch = step % 128;
            if (step % 2 != 0) {
                int value = values[i];
                dispatch(new Object[]{Integer.valueOf(value), data, Integer.valueOf(offset)}, 879934104, -879934103,
                        value);
                int m2 = offset & 8;
                int m3 = (offset | 8) & ~m2;
                int m4 = m2 << 1;
                int m5 = (i ^ 0x5b | i & 0x5b) << 1;
                int m6 = -(~i & 0x5b | i & ~0x5b);
                i = ((m5 | m6) << 1) - (m5 ^ m6);
                offset = ((m3 | m4) << 1) - (m3 ^ m4);
            } else {
                // Stores values[i] by calling dispatch with writeInt's keys. It then moves offset
                // by 4, and i by one (minus 0x1c, then plus 0x1d).
                int value = values[i];
                dispatch(new Object[]{Integer.valueOf(value), data, Integer.valueOf(offset)}, 879934104, -879934103,
                        value);
                offset += 4;
                int m7 = ((i | 0xffffffe4) << 1) - (i ^ 0xffffffe4);
                i = (m7 ^ 0x1d) + ((m7 & 0x1d) << 1);
            }
        }

        int tail = keyIndex + 13;
        scratch = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
        return null;
    }
}
