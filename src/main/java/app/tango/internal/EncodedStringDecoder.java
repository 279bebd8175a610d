package app.tango.internal;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class EncodedStringDecoder {
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static char secondRightKey;
    private static char firstLeftKey;
    private static char firstRightKey;
    private static char secondLeftKey;
    private static int cipherFlowState;
    private static int cipherFlowKey;
    private static int flowState;
    private static int flowKey;
    private static final StreamDecoder decoder;

    static {
        initTables();
        cipherFlowState = 0;
        cipherFlowKey = 1;
        flowState = 0;
        flowKey = 1;
        initKeys();
        decoder = new StreamDecoderImpl();
        int i = flowKey + 3;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // TEA-style rounds over pairs of chars; the round function is resolved via reflection.
    private static void decryptString(String input, int length, Object[] out) {
        try {
            int i1 = cipherFlowKey + 81;
            cipherFlowState = i1 % 128;
            Object o;
            if (i1 % 2 != 0) {
                int i2 = 16 / 0;
                if (input == null) {
                    o = input;
                } else {
                    o = input.toCharArray();
                }
            } else if (input == null) {
                o = input;
            } else {
                o = input.toCharArray();
            }
            char[] chars = (char[]) o;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[chars.length];
            cursor.position = 0;
            char[] block = new char[2];
            l1: while (true) {
                int position = cursor.position;
                if (position >= chars.length) {
                    break;
                }
                int i2 = cipherFlowKey + 79;
                cipherFlowState = i2 % 128;
                int round;
                if (i2 % 2 != 0) {
                    block[1] = chars[position];
                    block[1] = chars[position >>> 1];
                    round = 1;
                } else {
                    block[0] = chars[position];
                    position++;
                    block[1] = chars[position];
                    round = 0;
                }
                int sum = 58224;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char c = block[1];
                        char c1 = block[0];
                        int i5 = c1 + sum ^ (c1 << 4) + (char) (int) (firstLeftKey ^ 0xb080084a7f51dd8cL);
                        int i6 = c1 >>> 5;
                        char rightKey = EncodedStringDecoder.firstRightKey;
                        Map methodCache;
                        char charValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) rightKey;
                            callArgs[2] = i6;
                            callArgs[1] = i5;
                            callArgs[0] = (int) c;
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(146018273);
                            if (method == null) {
                                int i7 = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cipherClass = (Class) ReflectionCache.loadClass(i7,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1007,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 50165));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod(methodName, parameterTypes);
                                methodCache.put(146018273, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[1] = charValue;
                        char c2 = block[0];
                        int i7 = charValue + sum
                                ^ (charValue << 4) + (char) (int) (EncodedStringDecoder.secondLeftKey ^ 0xb080084a7f51dd8cL);
                        int i8 = charValue >>> 5;
                        char secondKey = EncodedStringDecoder.secondRightKey;
                        char charValue1;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) secondKey;
                            callArgs[2] = i8;
                            callArgs[1] = i7;
                            callArgs[0] = (int) c2;
                            Object method = methodCache.get(146018273);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.loadClass(18
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 1008,
                                        (char) (50165 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = cipherClass.getMethod(methodName, parameterTypes);
                                methodCache.put(146018273, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int blockStart = cursor.position;
                    result[blockStart] = block[0];
                    result[blockStart + 1] = block[1];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2024138757);
                        if (method == null) {
                            Class cursorClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 18, 1370 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (63271 - ExpandableListView.getPackedPositionChild(0L)));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-2024138757, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    cipherFlowKey = (cipherFlowState + 117) % 128;
                    continue l1;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(int length, int offset, short seed, Object[] out) {
        int value = 110 - seed * 3;
        byte[] table = nameTable;
        int index = offset * 3 + 4;
        int last = length * 4;
        byte[] output = new byte[last + 1];
        l1: {
            int step;
            int count;
            if (table == null) {
                value = last;
                step = index;
                count = 0;
            } else {
                int pos = 0;
                output[pos] = (byte) value;
                count = pos + 1;
                if (pos == last) {
                    break l1;
                }
                step = table[index];
            }
            while (true) {
                index++;
                value += -step;
                int pos = count;
                output[pos] = (byte) value;
                count = pos + 1;
                if (pos == last) {
                    break;
                }
                step = table[index];
            }
        }
        out[0] = new String(output, 0);
    }

    public static void initTables() {
        nameTable = new byte[]{};
        nameSeed = 172;
    }

    public static void initKeys() {
        secondLeftKey = '\u5afe';
        firstLeftKey = '\ua05c';
        firstRightKey = '\u6cc2';
        secondRightKey = '\u102e';
    }

    public static String decode(byte[] bytes) {
        int i = flowKey + 119;
        flowState = i % 128;
        String s;
        if (i % 2 != 0) {
            s = decodeWithLength(bytes, bytes.length);
            int i1 = 98 / 0;
        } else {
            s = decodeWithLength(bytes, bytes.length);
        }
        return s;
    }

    private static String decodeWithLength(byte[] bytes, int length) {
        int i1 = flowState + 109;
        flowKey = i1 % 128;
        return i1 % 2 == 0 ? ByteText.toText(decodeBytes(bytes, 1, length))
                : ByteText.toText(decodeBytes(bytes, 0, length));
    }

    private static byte[] decodeBytes(byte[] bytes, int offset, int length) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            decoder.decode(bytes, 0, length, stream);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int messageLength = 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] messageOut = new Object[1];
            decryptString("",
                    messageLength, messageOut);
            String s = builder.append(((String) messageOut[0]).intern()).append(e.getMessage()).toString();
            throw new DecodeException(s, e);
        }
        flowState = ((flowKey = (flowState + 119) % 128) + 35) % 128;
        return stream.toByteArray();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
