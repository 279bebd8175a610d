/*
 * Converts between strings and byte arrays. encode takes a string's bytes in TextEncoding.CHARSET
 * and runs them through ByteTransform.encode, and decode runs ByteTransform.decode and builds a
 * String from the result. Both public calls go through dispatch, whose selector picks doEncode
 * when it evaluates to 1 and doDecode otherwise. The static ints phase and seed are rewritten from
 * each other on each call.
 */
package app.tango.protection;

public final class StringCodec {
    private static int phase = 1;
    private static int seed;

    private static Object doDecode(Object[] objArr) {
        byte[] bArr = (byte[]) objArr[0];
        // The String is built with the single-argument constructor, which uses the platform
        // default charset.
        String str = new String(ByteTransform.decode(bArr));
        int i = seed + 81;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return str;
    }

    // Selects the operation from the three key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        return (~(i | i4) | (~(i2 | ~i) | i3)) * 45
                + ((~(i1 | i) | ~(i3 | i2)) * -45 + ((~(i3 | i4) | i) * -90 + (i1 * 46 + i * 46))) != 1
                ? doDecode(objArr) : doEncode(objArr);
    }

    public static byte[] encode(String str) throws CodecException {
        // The third key is the current time truncated to int, and encode casts the result back to
        // byte[].
        return (byte[]) dispatch(new Object[]{str}, -821447701, 821447702, (int) System.currentTimeMillis());
    }

    private static Object doEncode(Object[] objArr) {
        try {
            String str = (String) objArr[0];
            int current = seed;
            int i = ((current | 0x29) << 1) - ~-(~current & 0x29 | current & ~0x29) - 1;
            phase = i % 128;
            int i1 = i % 2;
            try {
                if (i1 != 0) {
                    return ByteTransform.encode(str.getBytes(TextEncoding.CHARSET));
                }
                ByteTransform.encode(str.getBytes(TextEncoding.CHARSET));
                throw null;
            } catch (RuntimeException e) {
                throw new CodecException(e);
            }
        } catch (Throwable thrown) {
            // The outer catch sends every throwable, including that CodecException, through
            // rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    public static String decode(byte[] bArr) {
        // Unlike encode, declares no checked exception and casts the result to String.
        return (String) dispatch(new Object[]{bArr}, -85880431, 85880431, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // a throw.
        throw (T) thrown;
    }
}
