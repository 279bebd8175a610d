package app.tango.protection;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class HexCodec {
    private static byte[] keyBytes;
    private static int keyMarker;
    private static long cipherSeed;
    private static int entryCounter;
    private static int loopCounter;
    private static int stateCounter;
    private static int flowCounter;
    private static Charset defaultCharset;
    private static final char[] HEX_DIGITS;
    private final Charset charset = HexCodec.defaultCharset;

    static {
        initKeyBytes();
        entryCounter = 0;
        loopCounter = 1;
        stateCounter = 0;
        flowCounter = 1;
        initSeed();
        ViewConfiguration.getJumpTapTimeout();
        defaultCharset = CharsetHolder.charset;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int next = stateCounter + 55;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Rebuilds a short string from the key table; the three arguments select length, start value and offset.
    private static void decodeBytes(byte lengthKey, byte startKey, int offsetKey, Object[] out) {
        int doubled = lengthKey * 2;
        byte[] key = keyBytes;
        int index = offsetKey * 4 + 4;
        int value = 69 - startKey * 2;
        byte[] decoded = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        if (key == null) {
            value = -value + last;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            decoded[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value = -key[index] + value;
            index++;
        }
    }

    // Decodes an encoded string character by character through reflectively loaded helper methods.
    private static void decodeString(String encoded, int mode, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                entryCounter = (loopCounter + 23) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] decoded = CipherState.prepare(HexCodec.cipherSeed
                    ^ 0x93435880c60e6a56L, chars, mode);
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position >= decoded.length) {
                    break;
                }
                loopCounter = (entryCounter + 3) % 128;
                int index = state.index = position - 4;
                long mixed = decoded[position] ^ decoded[position % 4];
                long indexValue = index;
                long seed = HexCodec.cipherSeed;
                Throwable error;
                failed: {
                    Map methodCache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = mixed;
                        methodCache = HiddenClasses.methodCache;
                        Object method = methodCache.get(-102027049);
                        if (method == null) {
                            int nameLength = TextUtils.getCapsMode("", 0, 0) + 29;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) HiddenClasses.load(nameLength,
                                    91 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (49974 - View.MeasureSpec.getSize(0)));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = loaded.getMethod("", parameterTypes);
                            methodCache.put(-102027049, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(112853919);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) HiddenClasses.load(26 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1), 461 - Color.blue(0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(112853919, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyMarker = 145;
    }

    public static Object describe(Object[] args, int code, int mask, int salt) {
        HexCodec codec = (HexCodec) args[0];
        StringBuilder builder = new StringBuilder().append(codec.superToString());
        int firstMode = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
        Object[] first = new Object[1];
        decodeString("", firstMode,
                first);
        StringBuilder withCharset = builder.append(((String) first[0]).intern()).append(codec.charset);
        int secondMode = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] second = new Object[1];
        decodeString("", secondMode, second);
        String description = withCharset.append(((String) second[0]).intern()).toString();
        flowCounter = (stateCounter + 21) % 128;
        return description;
    }

    private static char[] toHexChars(byte[] bytes) {
        stateCounter = (flowCounter + 73) % 128;
        char[] chars = hexEncode(bytes);
        int next = flowCounter + 37;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return chars;
    }

    private static char[] encodeWithDigits(byte[] bytes, char[] digits) {
        int next = stateCounter + 63;
        flowCounter = next % 128;
        int parity = next % 2;
        int out = 0;
        int length;
        char[] chars;
        int index;
        if (parity == 0) {
            length = bytes.length;
            chars = new char[length];
            index = 1;
        } else {
            length = bytes.length;
            chars = new char[length << 1];
            index = 0;
        }
        for (; index < length; index++) {
            int second = out + 1;
            byte value = bytes[index];
            chars[out] = digits[(value & 0xf0) >>> 4];
            out += 2;
            chars[second] = digits[value & 0xf];
        }
        stateCounter = (flowCounter + 51) % 128;
        return chars;
    }

    @Override
    public final String toString() {
        return (String) describe(new Object[]{this}, -1285727794, 1285727794, System.identityHashCode(this));
    }

    private static char[] hexEncode(byte[] bytes) {
        flowCounter = (stateCounter + 29) % 128;
        char[] chars = encodeWithDigits(bytes, HEX_DIGITS);
        int next = flowCounter + 57;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return chars;
    }

    public static void initSeed() {
        cipherSeed = -881697502506284079L;
    }

    public static String toHexString(byte[] bytes) {
        String hex = new String(toHexChars(bytes));
        flowCounter = (stateCounter + 119) % 128;
        return hex;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String superToString() {
        return super.toString();
    }
}
