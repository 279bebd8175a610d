package com.welrorel.protection.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.support.DecoderState;
import app.tango.support.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
    private static byte[] ENCODED_BYTES;
    private static int decodeKeyIndex;
    private static byte[] byteTable;
    private static int offsetKey;
    private static int appendKey;
    private static int lengthKey;
    private static short[] shortTable;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int initCounter;
    private static int initToggle;
    public static final String VERSION_NAME;

    static {
        initEncodedBytes();
        decodeCounter = 0;
        decodeToggle = 1;
        initCounter = 0;
        initToggle = 1;
        initTables();
        byte xorMask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int seed = -1026204191 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short addend = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int lengthIndex = -102 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = -1262376438 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] res = new Object[1];
        decodeString(xorMask, seed, addend, lengthIndex, offset, res);
        VERSION_NAME = ((String) res[0]).intern();
        int next = initToggle + 35;
        initCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private BuildConfig() {
    }

    /**
     * Decodes the string kept in the tables and stores it in {@code result[0]}.
     */
    private static void decodeString(byte xorMask, int seed, short addend, int lengthIndex, int offset,
                                     Object[] result) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int currentLengthKey = BuildConfig.lengthKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentLengthKey;
                    args[0] = lengthIndex;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1570301664);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 57, 1295 - TextUtils.indexOf("", ""),
                                (char) (20991 - android.os.Process.getGidForName("")));
                        byte start = (byte) 0;
                        byte end = (byte) start;
                        Object[] name = new Object[1];
                        buildString(start, end, (byte) end, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(methodName, types);
                        cache.put(-1570301664, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int useTable;
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = BuildConfig.byteTable;
                    if (table != null) {
                        decodeCounter = (decodeToggle + 77) % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int next = decodeToggle + 79;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                byte value = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(199365048);
                                    if (method == null) {
                                        int classSeed = Drawable.resolveOpacity(0, 0) + 19;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long otherPackedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) ReflectionCache.loadClass(classSeed,
                                                2258 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (char) ((otherPackedPositionForGroup < 0L ? -1
                                                : otherPackedPositionForGroup == 0L ? 0 : 1) + 3209));
                                        byte start = (byte) 0;
                                        byte end = (byte) (start + 3);
                                        Object[] name = new Object[1];
                                        buildString(start, end, (byte) (end - 3), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        cache.put(199365048, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                            } else {
                                byte value = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(199365048);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(19
                                                - TextUtils.indexOf("", "", 0, 0),
                                                2258 - TextUtils.getCapsMode("", 0, 0),
                                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3209));
                                        byte start = (byte) 0;
                                        byte end = (byte) (start + 3);
                                        Object[] name = new Object[1];
                                        buildString(start, end, (byte) (end - 3), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        cache.put(199365048, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                                index++;
                            }
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = BuildConfig.byteTable;
                        int currentOffsetKey = BuildConfig.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentOffsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1570301664);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(55 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1295,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 20992));
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                buildString(start, end, (byte) end, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod(methodName, types);
                                cache.put(-1570301664, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (BuildConfig.lengthKey ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (BuildConfig.offsetKey ^ 0x82b4f4dbd7a40b96L)]
                                ^ 0x82b4f4dbd7a40b96L) + (int) (BuildConfig.lengthKey ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                if (length > 0) {
                    int toggle = decodeToggle;
                    int next = toggle + 23;
                    decodeCounter = next % 128;
                    int startIndex;
                    int adjust;
                    if (next % 2 != 0) {
                        startIndex = (offset >>> length) % 5
                                / (int) (BuildConfig.offsetKey - -9028322127918134378L);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            toggle += 29;
                            decodeCounter = toggle % 128;
                            adjust = 1;
                        }
                    } else {
                        startIndex = offset + length - 2 + (int) (BuildConfig.offsetKey ^ 0x82b4f4dbd7a40b96L);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            toggle += 29;
                            decodeCounter = toggle % 128;
                            adjust = 1;
                        }
                    }
                    state.index = startIndex + adjust;
                    int currentAppendKey = BuildConfig.appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentAppendKey;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1495811769);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(62 - Color.red(0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 844,
                                    (char) (7367 - TextUtils.indexOf("", "", 0)));
                            byte start = (byte) 0;
                            byte end = (byte) (start + 2);
                            Object[] name = new Object[1];
                            buildString(start, end, (byte) (end - 2), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod(methodName, types);
                            cache.put(-1495811769, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] table = BuildConfig.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x82b4f4dbd7a40b96L);
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.position = 1;
                    while (state.position < length) {
                        int step = (decodeCounter + 13) % 128;
                        decodeToggle = step;
                        if (hasTable != 0) {
                            step += 41;
                            decodeCounter = step % 128;
                            byte value = (byte) (int) (BuildConfig.byteTable[state.index--]
                                    ^ 0x82b4f4dbd7a40b96L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ xorMask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ xorMask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from {@link #ENCODED_BYTES} and stores it in {@code result[0]}.
     */
    private static void buildString(byte offsetSeed, short charSeed, byte lengthSeed, Object[] result) {
        byte[] source = ENCODED_BYTES;
        int length = 1 - lengthSeed * 3;
        int current = charSeed + 97;
        int position = 4 - offsetSeed * 4;
        byte[] chars = new byte[length];
        int index;
        if (source == null) {
            position++;
            current = -current + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) current;
            if (++index == length) {
                result[0] = new String(chars, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current = -delta + current;
        }
    }

    public static void initEncodedBytes() {
        ENCODED_BYTES = new byte[]{};
        decodeKeyIndex = 15;
    }

    public static void initTables() {
        lengthKey = -677114884;
        offsetKey = -1667604893;
        appendKey = -359749180;
        byteTable = new byte[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
