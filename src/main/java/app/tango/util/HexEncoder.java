/*
 * Writes bytes as pairs of hex digit bytes to an OutputStream, and when constructed builds a
 * 128-slot reverse table from digit byte to nibble value. Every entry point goes through the
 * static dispatch, which picks initTable or encode from the sum of its first two integer keys.
 * Arguments travel in an Object array, and each implementation reads its slots by position. The
 * static seed and nextSeed fields are shared by all instances and are rewritten mod 128 on each
 * call.
 */
package app.tango.util;

import java.io.IOException;
import java.io.OutputStream;

public final class HexEncoder implements ByteEncoder {
    /**
     * Static, so one pair is shared by every HexEncoder; each implementation reads one of the pair
     * and stores an updated remainder mod 128 in the other.
     */
    private static int nextSeed;
    private static int seed = 1;
    /**
     * Sixteen digit bytes indexed by nibble value 0 to 15; encode looks up each input byte's high
     * and low nibble here, and initTable inverts it into decodeTable.
     */
    private byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    /**
     * Indexed by a 7-bit byte value; initTable fills it with -1 and then stores each digit byte's
     * nibble index at that byte's slot.
     */
    private byte[] decodeTable = new byte[128];

    public HexEncoder() {
        // The keys sum to 1, so dispatch runs initTable and the decode table is filled before the
        // object is returned; the third key plays no part in the choice.
        dispatch(new Object[]{this}, 1285313176, -1285313175, System.identityHashCode(this));
    }

    private void reset() {
        dispatch(new Object[]{this}, 1285313176, -1285313175, System.identityHashCode(this));
    }

    /**
     * Slots are encoder, source array, offset, length and stream; any exception, including a
     * checked IOException from the stream, leaves through sneakyThrow unchanged.
     */
    private static Object encode(Object[] objArr) {
        try {
            HexEncoder hexEncoder = (HexEncoder) objArr[0];
            byte[] bArr = (byte[]) objArr[1];
            int intValue = ((Number) objArr[2]).intValue();
            int intValue2 = ((Number) objArr[3]).intValue();
            OutputStream outputStream = (OutputStream) objArr[4];
            int i = nextSeed;
            int i2 = i & 35;
            int i3 = i2 + (i ^ 35 | i2);
            seed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 53 / 0;
            }
            int i4 = i & 81;
            int i5 = (i ^ 81 | i4) << 1;
            int i6 = -(~i4 & (i | 81));
            seed = ((i5 & i6) + (i5 | i6)) % 128;
            int i7;
            // The bound works out to intValue + intValue2 and the update to i8 + 1, so the loop
            // walks from offset up to offset + length, exclusive; a length of zero writes nothing.
            for (int i8 = intValue; i8 < ((intValue | intValue2) << 1) - (intValue ^ intValue2); i8 = ((i8 | 1) & ~i7)
                    - ~-(-(i7 << 1)) - 1) {
                int i9 = seed;
                nextSeed = (((i9 | 11) << 1) - (i9 ^ 11)) % 128;
                byte b = bArr[i8];
                // Masking with 255 before the shift stops a negative byte from sign-extending:
                // byte -1 gives 255 >>> 4 = 15 and -1 & 15 = 15, so both digits come from index
                // 15. The high nibble is written first.
                outputStream.write(hexEncoder.digits[(b & 255) >>> 4]);
                outputStream.write(hexEncoder.digits[b & 15]);
                i7 = i8 & 1;
            }
            int i10 = nextSeed;
            seed = ((i10 ^ 23) + ((i10 & 23) << 1)) % 128;
            // Two output bytes per input byte, so a length of 3 returns 6, the count of bytes
            // written.
            return intValue2 << 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Selects between table setup and encoding from the three key arguments
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Checked bit by bit, the weighted expression reduces to i + i2 whatever i3 holds: each
        // bit combination of the weights 867, -1734, -867 and 868 leaves a + b. So keys 1285313176
        // and -1285313175 give 1 and select initTable, while 83885383 and -83885383 give 0 and
        // select encode.
        int i4 = ~i;
        int i5 = ~i3;
        int i6 = ~i2;
        int i7 = i4 | i6;
        return (~(i | i6 | i3) | (~(i2 | i4 | i3) | ~(i7 | i5))) * 867
                + ((~i7 | ~(i4 | i3) | ~(i6 | i3)) * -1734 + ((~(i4 | i5) | ~(i6 | i5)) * -867 + (i2 * 868 + i * 868)))
                != 1 ? encode(objArr) : initTable(objArr);
    }

    /**
     * Builds decodeTable from digits in three passes: fill with -1, store each digit's index at
     * the slot named by that digit, then copy the lower-case letter slots into the upper-case
     * ones. It is reached only through dispatch and returns null.
     */
    private static Object initTable(Object[] objArr) {
        int i = 0;
        HexEncoder hexEncoder = (HexEncoder) objArr[0];
        int i2 = seed;
        int i3 = i2 & 15;
        int i4 = (i2 | 15) & ~i3;
        int i5 = -(-(i3 << 1));
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        int i7 = i6 % 128;
        nextSeed = i7;
        int i8 = (i6 % 2 != 0 ? 0 : 1) ^ 1;
        seed = (((i7 | 115) << 1) - (~i7 & 115 | i7 & ~115)) % 128;
        while (true) {
            byte[] decodeTable = hexEncoder.decodeTable;
            if (i8 >= decodeTable.length) {
                break;
            }
            int i9 = seed;
            int i10 = i9 & 113;
            int i11 = (i10 + (i9 ^ 113 | i10)) % 128;
            nextSeed = i11;
            // -1 marks a byte that is not a digit; this pass must run before the digit loop, or it
            // would overwrite the digit entries.
            decodeTable[i8] = -1;
            i8++;
            seed = ((i11 ^ 125) + ((i11 & 125) << 1)) % 128;
        }
        int i9 = seed;
        int i10 = i9 & 119;
        nextSeed = (i10 + (i9 ^ 119 | i10)) % 128;
        while (true) {
            byte[] digits = hexEncoder.digits;
            if (i >= digits.length) {
                break;
            }
            int i11 = nextSeed;
            int i12 = i11 & 7;
            int i13 = i11 ^ 7 | i12;
            int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
            seed = i14 % 128;
            if (i14 % 2 == 0) {
                hexEncoder.decodeTable[digits[i]] = (byte) i;
                int i15 = (i ^ 10 | i & 10) << 1;
                int i16 = -(~i & 10 | i & ~10);
                int i17 = (i15 & i16) + (i16 | i15);
                int i18 = (i17 ^ 14 | i17 & 14) << 1;
                int i19 = -(i17 & ~14 | ~i17 & 14);
                i = (i18 ^ i19) + ((i18 & i19) << 1);
                continue;
            }
            // Inverts digits: the slot named by digits[k] receives k, so digits[10] maps back to
            // 10.
            hexEncoder.decodeTable[digits[i]] = (byte) i;
            i = (i & ~1 | ~i & 1) - ~-(-((i & 1) << 1)) - 1;
        }
        // Upper-case hex letters decode like the lower-case ones
        byte[] decodeTable = hexEncoder.decodeTable;
        decodeTable[65] = decodeTable[97];
        decodeTable[66] = decodeTable[98];
        decodeTable[67] = decodeTable[99];
        decodeTable[68] = decodeTable[100];
        decodeTable[69] = decodeTable[101];
        decodeTable[70] = decodeTable[102];
        int i11 = nextSeed;
        int i12 = (i11 ^ 27) + ((i11 & 27) << 1);
        seed = i12 % 128;
        if (i12 % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final int encode(byte[] bArr, int i, int i2, OutputStream outputStream) throws IOException {
        // The keys 83885383 and -83885383 sum to 0, so dispatch routes to the static encode, and
        // the array order must match the slots it reads. The boxed result is 2 * i2.
        return ((Integer) dispatch(new Object[]{this, bArr, Integer.valueOf(i), Integer.valueOf(i2), outputStream}, 83885383, -83885383, i)).intValue();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, and a
        // checked IOException escapes a method that declares none.
        throw (T) thrown;
    }
}
