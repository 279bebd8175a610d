/*
 * Byte array helpers: iterating over or wrapping an array, splitting a byte into a list of Boolean
 * bits, finding the longest array in a collection, and XOR-combining several arrays. Every entry
 * point packs its arguments into an Object[] and calls dispatch, whose first two keys sum to the
 * case number; the case then runs inline or in a private helper. xorArrays turns its varargs into
 * a list and reaches xorAllImpl, which in turn asks maxLengthImpl for the output length, so one
 * call passes through dispatch three times. The static stateA and stateB are rewritten along these
 * routes, and their parity chooses between branches.
 */
package app.tango.o;

import androidx.fragment.app.a;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ByteArrays {
    /**
     * Shared static state: the routes below read one of the pair, fold it with a constant modulo
     * 128 and store it in the other, using the parity of the sum to pick a branch.
     */
    private static int stateA = 1;
    private static int stateB;

    // The implementation is selected from the first two keys; the third one does not change the result.
    public static Object dispatch(Object[] args, int familyKey, int methodId, int counter) {
        int notCounter = ~counter;
        Object result;
        // The switch value reduces bit by bit to familyKey + methodId. For example, xorArrays
        // passes 227595402 and -227595401 (sum 1), toBits sums to 2, xorAll to 6, and maxLength to
        // 0, which falls through to default.
        switch ((~(familyKey | counter) | ~(methodId | notCounter)) * 950
                + ((~(notCounter | familyKey) | ~(methodId | counter)) * -950
                        + ((~(~methodId | notCounter) | ~(~familyKey | counter)) * 1900
                                + (methodId * -949 + familyKey * -949)))) {
            case 1:
                result = xorArraysImpl(args);
                break;
            // Splits the byte carried as a Byte in args[0] into Boolean entries, with bits[k]
            // taken from the mask 1 << k starting at the least significant bit; e.g. value 0x24
            // makes bits[2] and bits[5] true and bits[1] and bits[7] false.
            case 2: {
                boolean bit7 = false;
                byte value = (Byte) args[0];
                int stateB = ByteArrays.stateB;
                int i4 = ((stateB | 6) << 1) - (stateB ^ 6) - 1;
                int i5 = i4 % 128;
                ByteArrays.stateA = i5;
                Boolean[] bits;
                boolean bit0;
                int i6;
                if (i4 % 2 == 0) {
                    bits = new Boolean[28];
                    int i7 = value & 1;
                    if (((i7 | value ^ 1) & ~i7) == 0) {
                        i6 = i5 & 0x49;
                        ByteArrays.stateB = a.a((i5 | 0x49) & ~i6, ~-(-(i6 << 1)), 1, 128);
                        bit0 = false;
                    } else {
                        ByteArrays.stateA = ((stateB & 0x57) + (stateB | 0x57)) % 128;
                        bit0 = true;
                    }
                } else {
                    // Eight slots, one per bit of the byte.
                    bits = new Boolean[8];
                    if ((value & 1) == 0) {
                        i6 = i5 & 0x49;
                        ByteArrays.stateB = a.a((i5 | 0x49) & ~i6, ~-(-(i6 << 1)), 1, 128);
                        bit0 = false;
                    } else {
                        ByteArrays.stateA = ((stateB & 0x57) + (stateB | 0x57)) % 128;
                        bit0 = true;
                    }
                }
                bits[0] = bit0;
                boolean bit1;
                if ((value & 2) != 0) {
                    int stateB1 = ByteArrays.stateB;
                    ByteArrays.stateA = a.a(stateB1 & 0x77, ~-(-(stateB1 | 0x77)), 1, 128);
                    bit1 = true;
                } else {
                    int stateA = ByteArrays.stateA;
                    int i7 = stateA & 0x23;
                    int i8 = -(-(stateA | 0x23));
                    ByteArrays.stateB = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                    bit1 = false;
                }
                bits[1] = bit1;
                boolean bit2;
                if ((value & 4) != 0) {
                    int stateA = ByteArrays.stateA;
                    ByteArrays.stateB = ((stateA ^ 0x75) + ((stateA & 0x75) << 1)) % 128;
                    bit2 = true;
                } else {
                    int stateB1 = ByteArrays.stateB;
                    int i7 = stateB1 & ~7 | ~stateB1 & 7;
                    int i8 = (stateB1 & 7) << 1;
                    ByteArrays.stateA = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                    bit2 = false;
                }
                bits[2] = bit2;
                boolean bit3;
                if ((value & 8) != 0) {
                    int stateA = ByteArrays.stateA;
                    int i7 = (stateA ^ 0x3a) + ((stateA & 0x3a) << 1) - 1;
                    ByteArrays.stateB = i7 % 128;
                    bit3 = i7 % 2 == 0;
                    int i8 = stateA ^ 0x29;
                    ByteArrays.stateB = a.a((stateA & 0x29 | i8) << 1, ~-i8, 1, 128);
                } else {
                    int stateB1 = ByteArrays.stateB;
                    int i7 = stateB1 & 0x3f;
                    int i8 = -(-(stateB1 ^ 0x3f | i7));
                    ByteArrays.stateA = ((i7 & i8) + (i8 | i7)) % 128;
                    bit3 = false;
                }
                bits[3] = bit3;
                boolean bit4;
                if ((value & 0x10) != 0) {
                    int stateB1 = ByteArrays.stateB;
                    int i7 = -2 - ~(stateB1 + 4);
                    ByteArrays.stateA = i7 % 128;
                    bit4 = i7 % 2 != 0;
                    int i8 = stateB1 & 0x49;
                    ByteArrays.stateA = (i8 + (stateB1 ^ 0x49 | i8)) % 128;
                } else {
                    int stateA = ByteArrays.stateA;
                    int i7 = stateA & 0x37;
                    ByteArrays.stateB = (i7 + (stateA ^ 0x37 | i7)) % 128;
                    bit4 = false;
                }
                bits[4] = bit4;
                boolean bit5;
                if ((value & 0x20) != 0) {
                    ByteArrays.stateA = (ByteArrays.stateB + 25) % 128;
                    bit5 = true;
                } else {
                    int stateA = ByteArrays.stateA;
                    ByteArrays.stateB = a.v(stateA ^ 0x52, (stateA & 0x52) << 1, 1, 128);
                    bit5 = false;
                }
                bits[5] = bit5;
                boolean bit6;
                if ((value & 0x40) != 0) {
                    int i7 = ByteArrays.stateA + 43;
                    int i8 = i7 % 128;
                    ByteArrays.stateB = i8;
                    bit6 = i7 % 2 == 0;
                    int i9 = (i8 ^ 0x1b | i8 & 0x1b) << 1;
                    int i10 = -(~i8 & 0x1b | i8 & ~0x1b);
                    ByteArrays.stateA = (((i9 | i10) << 1) - (i9 ^ i10)) % 128;
                } else {
                    int stateB1 = ByteArrays.stateB;
                    int i7 = stateB1 & 0x5b;
                    ByteArrays.stateA = (i7 + (stateB1 ^ 0x5b | i7)) % 128;
                    bit6 = false;
                }
                bits[6] = bit6;
                // Bit 7 is the byte's sign bit, so a negative value such as -1, promoted to int,
                // still matches 0x80 and sets bits[7].
                if ((value & 0x80) != 0) {
                    int stateB1 = ByteArrays.stateB;
                    int i7 = stateB1 ^ 7;
                    int mixed = a.a((stateB1 & 7 | i7) << 1, ~-i7, 1, 128);
                    ByteArrays.stateA = mixed;
                    ByteArrays.stateB = ((mixed & 0x61) + (mixed | 0x61)) % 128;
                    bit7 = true;
                } else {
                    int stateA = ByteArrays.stateA;
                    int i7 = stateA & 0x71;
                    ByteArrays.stateB = a.a(i7, ~-(-(stateA ^ 0x71 | i7)), 1, 128);
                }
                bits[7] = bit7;
                // Arrays.asList gives a fixed-size list backed by bits, so callers can replace
                // entries but cannot add or remove them.
                result = Arrays.asList(bits);
                int stateB1 = ByteArrays.stateB;
                int i7 = stateB1 & ~0x49 | ~stateB1 & 0x49;
                int i8 = (stateB1 & 0x49) << 1;
                ByteArrays.stateA = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
                break;
            }
            // Reached by iterate directly and by the public iterator method through case 5.
            case 3:
                result = newIterator(args);
                break;
            case 4:
                result = wrap(args);
                break;
            // Reached by iterator and byteIterator, whose keys sum to 5.
            case 5:
                result = iteratorOf(args);
                break;
            case 6:
                result = xorAllImpl(args);
                break;
            default:
                result = maxLengthImpl(args);
                break;
        }
        return result;
    }

    /**
     * Forwards the array with keys 1400129895 and -1400129892, which sum to 3, so the public
     * iterator method ends with a new ByteArrayIterator after two dispatch hops.
     */
    private static Object iteratorOf(Object[] args) {
        Object[] forwarded = {(byte[]) args[0]};
        int stateA = ByteArrays.stateA;
        int i = stateA & 115;
        int i0 = stateA ^ 115 | i;
        int i1 = ((i | i0) << 1) - (i0 ^ i);
        ByteArrays.stateB = i1 % 128;
        Iterator iterator;
        if (i1 % 2 != 0) {
            iterator = (Iterator) dispatch(forwarded, 1400129895, -1400129892, (int) System.currentTimeMillis());
            int i2 = 20 / 0;
        } else {
            iterator = (Iterator) dispatch(forwarded, 1400129895, -1400129892, (int) System.currentTimeMillis());
        }
        int stateA1 = ByteArrays.stateA;
        int i3 = stateA1 & 23;
        int i4 = (stateA1 ^ 23 | i3) << 1;
        int i5 = -((stateA1 | 23) & ~i3);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        ByteArrays.stateB = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 65 / 0;
        }
        return iterator;
    }

    /**
     * The array is passed on by reference, so the iterator sees later changes to its contents.
     */
    private static Object newIterator(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        ByteArrayIterator iterator = new ByteArrayIterator(bytes);
        int stateA = ByteArrays.stateA;
        int i = stateA & 107;
        int i0 = ((stateA | 107) & ~i) + (i << 1);
        ByteArrays.stateB = i0 % 128;
        if (i0 % 2 != 0) {
            throw null;
        }
        return iterator;
    }

    // XORs the arrays together; shorter arrays are repeated cyclically over the longest length.
    private static Object xorAllImpl(Object[] args) {
        // The iterable is walked once to find the length and then once per output index, so it
        // must yield the same arrays each time it is iterated.
        Iterable arrays = (Iterable) args[0];
        int stateB = ByteArrays.stateB;
        int i = (stateB ^ 45 | stateB & 45) << 1;
        int i0 = -(~stateB & 45 | stateB & ~45);
        int i1 = ((i | i0) << 1) - (i0 ^ i);
        ByteArrays.stateA = i1 % 128;
        // The output length comes from case 0, the longest array in the iterable.
        int size = ((Integer) (i1 % 2 == 0
                ? dispatch(new Object[]{arrays}, -778643024, 778643024, (int) System.currentTimeMillis())
                : dispatch(new Object[]{arrays}, -778643024, 778643024, (int) System.currentTimeMillis())))
                .intValue();
        byte[] xored = new byte[size];
        int stateB1 = ByteArrays.stateB;
        int i3 = stateB1 & 0x5b;
        int i4 = -(-(stateB1 ^ 0x5b | i3));
        ByteArrays.stateA = ((i3 & i4) + (i4 | i3)) % 128;
        int index = 0;
        while (index < size) {
            int stateA = ByteArrays.stateA;
            ByteArrays.stateB = a.a(stateA & ~0x57 | ~stateA & 0x57, ~-(-((stateA & 0x57) << 1)), 1, 128);
            Iterator iterator = arrays.iterator();
            int stateA1 = ByteArrays.stateA;
            int i6 = stateA1 ^ 0x2b;
            int i7 = -(-((stateA1 & 0x2b) << 1));
            ByteArrays.stateB = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            // Accumulates the XOR of one column; starting at 0 means a column with no contributing
            // array stays 0.
            byte b = 0;
            while (iterator.hasNext()) {
                int stateA2 = ByteArrays.stateA;
                int i8 = stateA2 & 0x5f;
                int i9 = stateA2 ^ 0x5f | i8;
                int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                ByteArrays.stateB = i10 % 128;
                if (i10 % 2 != 0) {
                    int length = ((byte[]) iterator.next()).length;
                    throw null;
                }
                byte[] bs = (byte[]) iterator.next();
                // Skipping empty arrays also keeps index % bs.length from dividing by zero.
                // Example: {1,2,3} and {0x10} give {0x11,0x12,0x13}, because the one-byte array
                // repeats at every index.
                if (bs.length != 0) {
                    byte current = bs[index % bs.length];
                    // The two masks reduce to b ^ current: only bits set in exactly one of b and
                    // current survive.
                    int i11 = ~current & b;
                    int i12 = ~b & current;
                    b = (byte) (i12 & i11 | i11 ^ i12);
                    int stateB2 = ByteArrays.stateB;
                    int i13 = stateB2 & 0x23;
                    int i14 = (stateB2 | 0x23) & ~i13;
                    int i15 = -(-(i13 << 1));
                    ByteArrays.stateA = (((i14 | i15) << 1) - (i14 ^ i15)) % 128;
                }
                int stateB2 = ByteArrays.stateB;
                ByteArrays.stateA = ((stateB2 & ~0x57 | ~stateB2 & 0x57) + ((stateB2 & 0x57) << 1)) % 128;
            }
            xored[index] = b;
            // This update works out to index + 1; e.g. index 0 becomes 1 and index 4 becomes 5.
            int i8 = index & ~0x34;
            index = ((index | 0xffffffcb) & ~i8) + (i8 << 1) + 54;
            int stateB2 = ByteArrays.stateB;
            int i9 = stateB2 & 0x19;
            int i10 = -(-(stateB2 | 0x19));
            ByteArrays.stateA = ((i9 & i10) + (i10 | i9)) % 128;
        }
        int stateA = ByteArrays.stateA;
        int i6 = (stateA ^ 0x11) + ((stateA & 0x11) << 1);
        ByteArrays.stateB = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return xored;
    }

    /**
     * Wraps the varargs array in Arrays.asList, a view rather than a copy, and hands it to case 6,
     * so both public XOR methods share xorAllImpl.
     */
    private static Object xorArraysImpl(Object[] args) {
        Object[] forwarded = new Object[1];
        byte[][] arrays = (byte[][]) args[0];
        int stateB = ByteArrays.stateB;
        ByteArrays.stateA = ((stateB ^ 0x15) + ((stateB & 0x15) << 1)) % 128;
        forwarded[0] = Arrays.asList(arrays);
        byte[] xored = (byte[]) dispatch(forwarded, -1307406310, 1307406316, (int) System.currentTimeMillis());
        int stateA = ByteArrays.stateA;
        int i = stateA & 0x33;
        int i0 = i - ~(stateA ^ 0x33 | i) - 1;
        ByteArrays.stateB = i0 % 128;
        if (i0 % 2 != 0) {
            int i1 = 51 / 0;
        }
        return xored;
    }

    /**
     * Case 4 builds the ByteIterable that asIterable returns, around the same array reference.
     */
    private static Object wrap(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        ByteIterable iterable = new ByteIterable(bytes);
        int i = stateB + 63;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return iterable;
    }

    /**
     * Uses the same keys as the public iterator method, so both reach case 5 and then case 3.
     */
    private static Iterator byteIterator(byte[] bytes) {
        return (Iterator) dispatch(new Object[]{bytes}, 2047598973, -2047598968, (int) System.currentTimeMillis());
    }

    public static Iterable<Byte> asIterable(byte... bytes) {
        return (Iterable<Byte>) dispatch(new Object[]{bytes}, 100783174, -100783170, (int) System.currentTimeMillis());
    }

    /**
     * Its keys sum to 3, which skips iteratorOf and builds the ByteArrayIterator directly.
     */
    private static Iterator<Byte> iterate(byte... bytes) {
        return (Iterator<Byte>) dispatch(new Object[]{bytes}, 1400129895, -1400129892, (int) System.currentTimeMillis());
    }

    public static List<Boolean> toBits(byte b) {
        return (List<Boolean>) dispatch(new Object[]{b}, -1649610020, 1649610022, (int) System.currentTimeMillis());
    }

    private static int maxLength(Iterable<byte[]> arrays) {
        return ((Integer) dispatch(new Object[]{arrays}, -778643024, 778643024, (int) System.currentTimeMillis())).intValue();
    }

    public static byte[] xorAll(Iterable<byte[]> arrays) {
        return (byte[]) dispatch(new Object[]{arrays}, -1307406310, 1307406316, (int) System.currentTimeMillis());
    }

    /**
     * Its keys sum to 1; the varargs array becomes a list before the shared XOR code runs.
     */
    public static byte[] xorArrays(byte[]... arrays) {
        return (byte[]) dispatch(new Object[]{arrays}, 227595402, -227595401, (int) System.currentTimeMillis());
    }

    /**
     * Scans the iterable once and keeps the largest byte[] length seen with Math.max; e.g. arrays
     * of lengths 3, 0 and 5 give 5.
     */
    private static Object maxLengthImpl(Object[] args) {
        int max = 0;
        Iterable arrays = (Iterable) args[0];
        int i0 = ByteArrays.stateB + 21;
        ByteArrays.stateA = i0 % 128;
        Iterator iterator;
        if (i0 % 2 == 0) {
            iterator = arrays.iterator();
            max = 1;
        } else {
            iterator = arrays.iterator();
        }
        ByteArrays.stateA = (ByteArrays.stateB + 115) % 128;
        while (iterator.hasNext()) {
            int stateA = ByteArrays.stateA;
            int i1 = (stateA & 1) + (stateA | 1);
            ByteArrays.stateB = i1 % 128;
            if (i1 % 2 != 0) {
                Math.max(max, ((byte[]) iterator.next()).length);
                throw null;
            }
            max = Math.max(max, ((byte[]) iterator.next()).length);
        }
        int stateB = ByteArrays.stateB;
        int i2 = stateB & 0x27;
        int i3 = -(-(stateB ^ 0x27 | i2));
        ByteArrays.stateA = ((i2 & i3) + (i3 | i2)) % 128;
        return max;
    }

    /**
     * Two dispatch hops, case 5 and then case 3, end with a ByteArrayIterator over the given
     * array.
     */
    public static Iterator iterator(byte[] bytes) {
        return (Iterator) dispatch(new Object[]{bytes}, 2047598973, -2047598968, (int) System.currentTimeMillis());
    }
}
