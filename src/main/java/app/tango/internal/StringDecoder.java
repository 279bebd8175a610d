package app.tango.internal;

import java.nio.charset.Charset;

/**
 * Turns byte arrays into strings, using TextEncoding.defaultCharset unless a charset is given.
 */
public final class StringDecoder {
    private static int stateA = 1;
    private static int stateB = 0;

    private static String decode(final byte[] data, final Charset encoding) {
        return (String) dispatch(new Object[] {data, encoding}, -557521711, 557521712,
                (int) System.currentTimeMillis());
    }

    public static String decode(final byte[] data) {
        return (String) dispatch(new Object[] {data}, -640184912, 640184912,
                (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int offset, int methodId, int timeout) {
        int inverted = ~methodId;
        return
            (~(offset | inverted | timeout) | ~(methodId | ~offset)) * 366
                + ((~(inverted | timeout) | offset) * -366
                + ((offset | methodId) * -366
                + (methodId * 367 + offset * 367))) == 1

        ?
                decodeWithCharset(args)
                :
                decodeBytes(args) ;
    }

    private static Object decodeBytes(Object[] args) {
        byte[] value = (byte[]) args[0];
        int v = stateA;
        int doubled = (v ^ 0x21 | v & 0x21) << 1;
        int negated = -(~v & 0x21 | v & ~0x21);
        int t = (doubled ^ negated) + ((negated & doubled) << 1);
        stateB = t % 128;
        Charset charset = TextEncoding.defaultCharset;
        if (t % 2 != 0) {
            String ignored = (String) dispatch(new Object[] {value, charset}, -557521711, 557521712,
                    (int) System.currentTimeMillis());
            throw null;
        }
        return (String) dispatch(new Object[] {value, charset}, -557521711, 557521712,
                (int) System.currentTimeMillis());
    }

    private static Object decodeWithCharset(Object[] args) {
        byte[] value = (byte[]) args[0];
        Charset charset = (Charset) args[1];
        int v = stateB;
        int t = ((v | 0x53) << 1) - (v & ~0x53 | ~v & 0x53);
        stateA = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
        if (value == null) {
            int v2 = v;
            t = (v2 & 0x3f) + (v2 | 0x3f);
            stateA = t % 128;
            if (t % 2 == 0) {
                int trap = 63 / 0;
            }
            return null;
        } else {
            String ret = new String(value, charset);
            v = stateB;
            stateA = (((v ^ 0x53 | v & 0x53) << 1) - (~v & 0x53 | v & ~0x53)) % 128;
            return ret;
        }
    }
}
