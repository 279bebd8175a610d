package app.tango.internal;

import java.nio.charset.Charset;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Map;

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

    private static byte[] encryptedBytes;
    private static int dataKey;
    private static int cursor = 0;
    private static int nextCursor = 1;

    private static int flagA = 0;
    private static int flagB = 1;

    private static char[] keyChars = new char[]{};
    private static long keySeed;

    static {
        StringDecoder.initKeys();
        keySeed = -3439469285678277898L;
    }

    public static void initKeys() {
        encryptedBytes = new byte[]{};
        dataKey = 101;
    }

    /**
     * Builds a string from encryptedBytes: every following byte is the previous one minus the next table entry.
     */
    private static void decodeString(int length, short kb, short offset, Object[] stringObjectArray) {
        int index = kb * 3 + 4;
        int value = 118 - offset;
        byte[] rawBytes = encryptedBytes;
        int last = length * 4;
        byte[] decoded = new byte[last + 1];
        fill:
        {
            int oneByteInt;
            int b;
            if (rawBytes == null) {
                oneByteInt = last;
                b = 0;
            } else {
                int axisIdx = 0;
                decoded[axisIdx] = (byte) value;
                b = axisIdx + 1;
                if (axisIdx == last) {
                    break fill;
                }
                oneByteInt = rawBytes[index];
            }
            while (true) {
                index++;
                value += -oneByteInt;
                int axisIdx = b;
                decoded[axisIdx] = (byte) value;
                b = axisIdx + 1;
                if (axisIdx == last) {
                    break;
                }
                oneByteInt = rawBytes[index];
            }
        }
        stringObjectArray[0] = new String(decoded, 0);
    }

    /**
     * Decodes {@code length} characters taken from keyChars into out[0]; the mixing steps are looked up by reflection.
     */
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        try {
            DecodeCounter counter = new DecodeCounter();
            long[] values = new long[length];
            counter.position = 0;
            Throwable failure;
            while (true) {
                int index = counter.position;
                if (index >= length) {
                    char[] chars = new char[length];
                    counter.position = 0;
                    while (true) {
                        int charIndex = counter.position;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1912349951);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 18,
                                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 1834,
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte start = (byte) 0;
                                byte base = (byte) start;
                                Object[] decodedName = new Object[1];
                                decodeString(start, base, (byte) (base | 0x34), decodedName);
                                method = owner.getMethod((String) decodedName[0], Object.class, Object.class);
                                methods.put(1912349951, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        cursor = (nextCursor + 81) % 128;
                    }
                    break;
                }
                int step = cursor + 85;
                nextCursor = step % 128;
                if (step % 2 == 0) {
                    char encoded = keyChars[offset << index];
                    Map methods;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(736110114);
                        if (method == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.resolveClass(19
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "", 0, 0) + 1370, (char) (-16713944 - Color.rgb(0, 0, 0)));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) base, decodedName);
                            method = owner.getMethod((String) decodedName[0], int.class);
                            methods.put(736110114, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = counter.position;
                    long seed = keySeed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methods.get(-1035880967);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 19, 1892 - View.MeasureSpec.getSize(0),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 9506));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) (base | 0x33), decodedName);
                            String methodName = (String) decodedName[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(-1035880967, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = methods.get(1912349951);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(19 - KeyEvent.normalizeMetaState(0),
                                    1835 - TextUtils.indexOf("", "", 0, 0), (char) Color.argb(0, 0, 0, 0));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) (base | 0x34), decodedName);
                            method = owner.getMethod((String) decodedName[0], Object.class, Object.class);
                            methods.put(1912349951, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    char encoded = keyChars[offset + index];
                    Map methods;
                    Long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        methods = ReflectionCache.methods;
                        Object method = methods.get(736110114);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 19, Color.rgb(0, 0, 0) + 16778586,
                                    (char) (KeyEvent.keyCodeFromString("") + 63272));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) base, decodedName);
                            method = owner.getMethod((String) decodedName[0], int.class);
                            methods.put(736110114, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = counter.position;
                    long seed = keySeed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = methods.get(-1035880967);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1891,
                                    (char) (9506 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) (base | 0x33), decodedName);
                            String methodName = (String) decodedName[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(-1035880967, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = methods.get(1912349951);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 18, KeyEvent.keyCodeFromString("") + 1835,
                                    (char) TextUtils.indexOf("", ""));
                            byte start = (byte) 0;
                            byte base = (byte) start;
                            Object[] decodedName = new Object[1];
                            decodeString(start, base, (byte) (base | 0x34), decodedName);
                            method = owner.getMethod((String) decodedName[0], Object.class, Object.class);
                            methods.put(1912349951, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int nonceSize() {
        int step = flagA + 49;
        StringDecoder.flagB = step % 128;
        boolean even = step % 2 == 0;
        int size = 24;
        if (even) {
            size = 108;
        }
        StringDecoder.flagA = (flagB + 49) % 128;

        return size;
    }

    public final String name() {
        StringDecoder.flagB = (flagA + 33) % 128;
        Object[] decoded = new Object[1];
        decodeChars(TextUtils.getTrimmedLength(""), (char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 8, decoded);
        String string = ((String) decoded[0]).intern();
        int step = StringDecoder.flagB + 69;
        StringDecoder.flagA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return string;
    }

    public final void init(byte[] key, byte[] nonce) {
        int step = flagB + 11;
        StringDecoder.flagA = step % 128;
        if (key != null) {
            if (key.length != 32) {
                StringBuilder message = new StringBuilder();
                message.append(name());
                Object[] decoded = new Object[1];
                decodeChars(46 - Color.blue(0), (char) (23943 - TextUtils.lastIndexOf("", '0', 0)), 23 + View.resolveSize(0, 0), decoded);
                message.append(((String) decoded[0]).intern());
                throw new IllegalArgumentException(message.toString());
            } else {
                super.init(key, nonce);
                WordPacker.dispatch(new Object[]{nonce, 8, this.state, 8, 2}, 891917778, -891917778, 8);
                int[] input = this.state;
                int[] permuted = new int[input.length];
                CipherBase.permute(20, input, permuted);
                // words 1-4 and 11-14 take the permuted words 0, 5, 10, 15 and 6-9 minus their input values
                int[] words = this.state;
                words[1] = permuted[0] - words[0];
                words[2] = permuted[5] - words[5];
                words[3] = permuted[10] - words[10];
                words[4] = permuted[15] - words[15];
                words[11] = permuted[6] - words[6];
                words[12] = permuted[7] - words[7];
                words[13] = permuted[8] - words[8];
                words[14] = permuted[9] - words[9];
                WordPacker.dispatch(new Object[]{nonce, 16, words, 6, 2}, 891917778, -891917778, 16);
                flagA = (flagB + 125) % 128;
            }
        } else {
            StringBuilder message = new StringBuilder();
            message.append(name());
            Object[] decoded = new Object[1];
            decodeChars(7 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), (char) (Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 45705), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 37, decoded);
            message.append(((String) decoded[0]).intern());
            throw new IllegalArgumentException(message.toString());
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
