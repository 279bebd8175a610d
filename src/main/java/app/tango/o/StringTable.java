package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.a;

import java.lang.reflect.Method;
import java.util.Map;

public class StringTable {

    private static byte[] encodedStrings;
    private static int initFlag;
    private static int[] keyTable;
    private static char charKey;
    private static char[] charTable;
    private static int cursorA;
    private static int cursorB;
    private static int seedA;
    private static int seedB;
    private static final int[] intKeys;

    private int countLo;
    private int countHi;
    private int total;
    private int blockPos = 0;
    protected int[] state = new int[16];
    private int[] work = new int[16];
    private byte[] buffer = new byte[64];
    private boolean finished = false;
    private int tag = 20;

    static {
        initFlag = 0;
        initEncoded();
        cursorA = 0;
        cursorB = 1;
        seedA = 0;
        seedB = 1;
        initTables();
        int constantsLength = ExpandableListView.getPackedPositionType(0L) + 32;
        byte constantsShift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 80);
        Object[] args = new Object[2];
        Object[] constantsText = new Object[1];
        decodeString("",
                constantsLength, constantsShift, constantsText);
        args[0] = StringData.decode(((String) constantsText[0]).intern());
        args[1] = 0;
        intKeys = (int[]) Pack.dispatch(args, -1223724600, 1223724603, 0);
        int[] firstData = {};
        int firstLength = View.resolveSize(0, 0) + 16;
        Object[] firstText = new Object[1];
        decodeChars(firstData, firstLength, firstText);
        StringData.decode(((String) firstText[0]).intern());
        int[] secondData = {};
        int secondLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] secondText = new Object[1];
        decodeChars(secondData, secondLength, secondText);
        StringData.decode(((String) secondText[0]).intern());
        seedB = (seedA + 125) % 128;
    }

    public StringTable() {
        this((byte) 0);
    }

    private StringTable(byte unused) {}

    // Decodes a block-enciphered string; each pair of ints yields four chars.
    private static void decodeChars(int[] data, int length, Object[] result) {
        try {
            BlockState blockState = new BlockState();
            char[] halves = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = StringTable.keyTable;
            Throwable error;
            failed: {
                if (keys != null) {
                    int parity = cursorB + 23;
                    cursorA = parity % 128;
                    int count;
                    int[] mapped;
                    if (parity % 2 != 0) {
                        count = keys.length;
                        mapped = new int[count];
                    } else {
                        count = keys.length;
                        mapped = new int[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-337515423);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(33 - (ViewConfiguration.getTouchSlop() >> 8),
                                        View.resolveSize(0, 0) + 58,
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 50398)))
                                        .getMethod("", int.class);
                                cache.put(-337515423, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[index] = value;
                    }
                    cursorB = (cursorA + 121) % 128;
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = StringTable.keyTable;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] mapped = new int[count];
                    cursorB = (cursorA + 75) % 128;
                    for (int index = 0; index < count; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-337515423);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 33, Color.argb(0, 0, 0, 0) + 58,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 50399)))
                                        .getMethod("", int.class);
                                cache.put(-337515423, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[index] = value;
                    }
                    sourceKeys = mapped;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                blockState.index = 0;
                while (blockState.index < data.length) {
                    int position = blockState.index;
                    int word = data[position];
                    char c0 = halves[0] = (char) (word >> 16);
                    char c1 = halves[1] = (char) word;
                    char c2 = halves[2] = (char) (data[position + 1] >> 16);
                    position++;
                    char c3 = halves[3] = (char) data[position];
                    blockState.left = (c0 << 16) + c1;
                    blockState.right = (c2 << 16) + c3;
                    BlockState.permuteKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        int parity = cursorB + 23;
                        cursorA = parity % 128;
                        if (parity % 2 != 0) {
                            int mixed = BlockState.roundFunction(blockState.left &= roundKeys[round]);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockState;
                                args[2] = blockState;
                                args[1] = mixed;
                                args[0] = blockState;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-465363106);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(19
                                            - Gravity.getAbsoluteGravity(0, 0),
                                            1910 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (32630 - ExpandableListView.getPackedPositionGroup(0L)));
                                    byte start = (byte) encodedStrings[3];
                                    Object[] name = new Object[1];
                                    buildKeyName((byte) 50, start, (byte) (start + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(-465363106, method);
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            blockState.left = blockState.right;
                            blockState.right = swapped;
                            round += 10;
                        } else {
                            int mixed = BlockState.roundFunction(blockState.left ^= roundKeys[round]);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = blockState;
                                args[2] = blockState;
                                args[1] = mixed;
                                args[0] = blockState;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-465363106);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(19
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.getCapsMode("", 0, 0) + 1911,
                                            (char) (TextUtils.indexOf("", "", 0) + 32630));
                                    byte start = (byte) encodedStrings[3];
                                    Object[] name = new Object[1];
                                    buildKeyName((byte) 50, start, (byte) (start + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(-465363106, method);
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            blockState.left = blockState.right;
                            blockState.right = swapped;
                            round++;
                        }
                        cursorA = (cursorB + 29) % 128;
                    }
                    int left = blockState.left;
                    int right = blockState.right;
                    int newRight = left ^ roundKeys[16];
                    blockState.right = newRight;
                    int newLeft = right ^ roundKeys[17];
                    blockState.left = newLeft;
                    halves[0] = (char) (newLeft >>> 16);
                    halves[1] = (char) newLeft;
                    halves[2] = (char) (newRight >>> 16);
                    halves[3] = (char) newRight;
                    BlockState.permuteKeys(roundKeys);
                    int outIndex = blockState.index;
                    output[outIndex * 2] = halves[0];
                    output[outIndex * 2 + 1] = halves[1];
                    output[outIndex * 2 + 2] = halves[2];
                    output[outIndex * 2 + 3] = halves[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockState;
                        args[0] = blockState;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1838116683);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(19
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.getDefaultSize(0, 0) + 1739, (char) View.resolveSize(0, 0));
                            byte start = (byte) encodedStrings[3];
                            Object[] name = new Object[1];
                            buildKeyName((byte) 51, start, (byte) (start + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1838116683, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                }
                result[0] = new String(output, 0, length);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void initEncoded() {
        encodedStrings = new byte[]{};
        initFlag = 135;
    }

    // Decodes a string enciphered by letter pairs over the substitution table.
    private static void decodeString(String text, int length, byte shift, Object[] result) {
        try {
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            Cursor cursor = new Cursor();
            char[] table = StringTable.charTable;
            Throwable error;
            failed: {
                if (table != null) {
                    int count = table.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1955928378);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(29
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        334 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (android.os.Process.myPid() >> 22));
                                byte first = encodedStrings[3];
                                byte start = (byte) first;
                                Object[] name = new Object[1];
                                buildKeyName((byte) (first + 1), start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(1955928378, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                char key = StringTable.charKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(1955928378);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(30
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                335 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte first = encodedStrings[3];
                        byte start = (byte) first;
                        Object[] name = new Object[1];
                        buildKeyName((byte) (first + 1), start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(1955928378, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                char[] output = new char[length];
                int evenLength;
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    output[evenLength] = (char) (chars[evenLength] - shift);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    cursorA = (cursorB + 71) % 128;
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        if (position >= evenLength) {
                            break;
                        }
                        char first = chars[position];
                        cursor.first = first;
                        char second = chars[position + 1];
                        cursor.second = second;
                        if (first == second) {
                            cursorA = (cursorB + 65) % 128;
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) keyValue;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) keyValue;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) keyValue;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) keyValue;
                                args[1] = cursor;
                                args[0] = cursor;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-406991218);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) + 46,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 1619,
                                            (char) (58998 - Color.red(0)));
                                    byte nameStart = (byte) (initFlag & 0xb);
                                    byte start = (byte) encodedStrings[3];
                                    Object[] name = new Object[1];
                                    buildKeyName(nameStart, start, (byte) (start + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = type.getMethod(methodName, types);
                                    cache.put(-406991218, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            int secondCol = cursor.secondCol;
                            if (column == secondCol) {
                                int shifted;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) keyValue;
                                    args[8] = cursor;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = cache.get(-1217798931);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                                0) + 20, 2277 - TextUtils.getTrimmedLength(""),
                                                (char) View.getDefaultSize(0, 0));
                                        byte start = (byte) encodedStrings[3];
                                        Object[] name = new Object[1];
                                        buildKeyName((byte) 57, start, (byte) (start + 1), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = type.getMethod(methodName, types);
                                        cache.put(-1217798931, method);
                                    }
                                    shifted = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                int secondIndex = cursor.secondRow * keyValue + cursor.secondCol;
                                int outPosition = cursor.position;
                                output[outPosition] = table[shifted];
                                output[outPosition + 1] = table[secondIndex];
                            } else {
                                int firstRow = cursor.firstRow;
                                int secondRow = cursor.secondRow;
                                if (firstRow == secondRow) {
                                    int newFirstCol = cursor.firstCol = a.v(cursor.firstCol,
                                            keyValue, 1, keyValue);
                                    int newSecondCol = cursor.secondCol = a.v(secondCol, keyValue, 1,
                                            keyValue);
                                    int outPosition = cursor.position;
                                    output[outPosition] = table[firstRow
                                            * keyValue + newFirstCol];
                                    output[outPosition + 1] = table[secondRow * keyValue + newSecondCol];
                                } else {
                                    int secondIndex = secondRow * keyValue + cursor.firstCol;
                                    int outPosition = cursor.position;
                                    output[outPosition] = table[firstRow
                                            * keyValue + secondCol];
                                    output[outPosition + 1] = table[secondIndex];
                                }
                            }
                        }
                        cursor.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                String decoded = new String(output);
                cursorA = (cursorB + 19) % 128;
                result[0] = decoded;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from running sums over the encoded byte table.
    private static void buildKeyName(short offset, byte start, byte length, Object[] result) {
        byte[] bytes = encodedStrings;
        int index = start + 4;
        int count = 1 - length * 2;
        int value = offset + 65;
        byte[] name = new byte[count];
        int position;
        if (bytes == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            name[position] = (byte) value;
            if (++position == count) {
                result[0] = new String(name, 0);
                return;
            }
            value = bytes[index] + value;
        }
    }

    public static void initTables() {
        keyTable = new int[]{};
        charTable = new char[]{};
        charKey = '\u75f5';
    }

    public void setKey(byte[] key, byte[] iv) {
        int parity = (seedA + 39) % 128;
        seedB = parity;
        if (key != null) {
            parity += 41;
            seedA = parity % 128;
            if ((parity % 2 != 0 ? key.length != 15 : key.length != 16) && key.length != 32) {
                StringBuilder builder = new StringBuilder().append(describe());
                long uptimeMillis = SystemClock.uptimeMillis();
                int messageLength = 33 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                byte shift = (byte) (92 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                Object[] decoded = new Object[1];
                decodeString("", messageLength, shift,
                        decoded);
                String message = builder.append(((String) decoded[0]).intern()).toString();
                throw new IllegalArgumentException(message);
            }
            int constantIndex = (key.length - 16) / 4;
            Object[] firstArgs = new Object[5];
            firstArgs[0] = key;
            int[] state = this.state;
            int[] constants = StringTable.intKeys;
            state[0] = constants[constantIndex];
            state[5] = constants[constantIndex + 1];
            state[10] = constants[constantIndex + 2];
            state[15] = constants[constantIndex + 3];
            firstArgs[1] = 0;
            firstArgs[2] = state;
            firstArgs[3] = 1;
            firstArgs[4] = 4;
            Pack.dispatch(firstArgs, 891917778, -891917778, 0);
            Object[] secondArgs = new Object[5];
            int keyLength = key.length;
            secondArgs[0] = key;
            int secondOffset = keyLength - 16;
            int[] target = this.state;
            secondArgs[1] = secondOffset;
            secondArgs[2] = target;
            secondArgs[3] = 11;
            secondArgs[4] = 4;
            Pack.dispatch(secondArgs, 891917778, -891917778, secondOffset);
            seedA = (seedB + 21) % 128;
        }
        Object[] ivArgs = new Object[5];
        ivArgs[0] = iv;
        int[] state = this.state;
        ivArgs[1] = 0;
        ivArgs[2] = state;
        ivArgs[3] = 6;
        ivArgs[4] = 2;
        Pack.dispatch(ivArgs, 891917778, -891917778, 0);
    }

    public int blockSize() {
        int seed = StringTable.seedB;
        int parity = seed + 21;
        seedA = parity % 128;
        int size = parity % 2 != 0 ? 107 : 8;
        seed += 77;
        seedA = seed % 128;
        return size;
    }

    private void processBlock() {
        dispatch(new Object[]{this}, -1923724228, 1923724228, System.identityHashCode(this));
    }

    private void finish() {
        dispatch(new Object[]{this}, 947587131, -947587130, System.identityHashCode(this));
    }

    // Either resets the cipher or advances the block counter, chosen by the mixed arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int mixed = ~(first | ~second);
        Object outcome;
        if ((mixed | ~(second | (~third | notFirst))) * 521 + (mixed * -1042 + (~(notFirst | second | third) * 521 + (second * 522 + first * -520))) != 1) {
            outcome = resetState(args);
        } else {
            StringTable cipher = (StringTable) args[0];
            int parity = seedA + 41;
            int next = parity % 128;
            seedB = next;
            if (parity % 2 == 0) {
                int[] state = cipher.state;
                if ((state[48] = state[48]) == 0) {
                    cipher.state[9]++;
                }
            } else if (++cipher.state[8] == 0) {
                cipher.state[9]++;
            }
            next += 105;
            seedA = next % 128;
            outcome = null;
        }
        return outcome;
    }

    private static Object resetState(Object[] args) {
        StringTable cipher = (StringTable) args[0];
        seedA = (seedB + 93) % 128;
        cipher.blockPos = 0;
        cipher.reset();
        cipher.clearBuffer();
        cipher.finish(cipher.buffer);
        int parity = seedA + 49;
        seedB = parity % 128;
        if (parity % 2 == 0) {
            int unused = 31 / 0;
        }
        return null;
    }

    private void clearBuffer() {
        int parity = seedB + 111;
        int next = parity % 128;
        seedA = next;
        if (parity % 2 != 0) {
            int[] state = this.state;
            state[99] = 1;
            state[52] = 1;
        } else {
            int[] state = this.state;
            state[9] = 0;
            state[8] = 0;
        }
        next += 35;
        seedB = next % 128;
    }

    private void reset() {
        int parity = seedA = (seedB + 117) % 128;
        total = 0;
        countLo = 0;
        countHi = 0;
        int next = parity + 59;
        seedB = next % 128;
        if (next % 2 == 0) {
            int unused = 66 / 0;
        }
    }

    // Counts processed bytes; returns true once the byte limit has been reached.
    private boolean advance(int length) {
        int seed = StringTable.seedB;
        seedA = (seed + 87) % 128;
        int newTotal = total + length;
        total = newTotal;
        if (newTotal < length) {
            seedA = (seed + 15) % 128;
            if (newTotal >= 0 && ++countLo == 0) {
                seed += 103;
                int next = seed % 128;
                seedA = next;
                if (seed % 2 != 0 ? ((countHi = countHi) ^ 0x1c) != 0
                        : (++countHi & 0x20) != 0) {
                    next += 43;
                    StringTable.seedB = next % 128;
                    return true;
                }
            }
        }
        return false;
    }

    public final int update(byte[] input, int length, byte[] output, int outputOffset) {
        int parity = seedA + 59;
        StringTable.seedB = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        boolean finished = this.finished;
        int index = 0;
        if (finished) {
            if (length <= input.length) {
                if (outputOffset + length <= output.length) {
                    if (!advance(length)) {
                        for (; index < length; index++) {
                            int seed = StringTable.seedB;
                            seedA = (seed + 85) % 128;
                            byte[] buffer = this.buffer;
                            int blockPos = this.blockPos;
                            output[index + outputOffset] = (byte) (buffer[blockPos] ^ input[index]);
                            if ((this.blockPos = blockPos + 1 & 0x3f) == 0) {
                                seed += 89;
                                seedA = seed % 128;
                                dispatch(new Object[]{this}, 947587131, -947587130,
                                        System.identityHashCode(this));
                                finish(this.buffer);
                            }
                        }
                        return length;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int messageLength = 52 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte shift = (byte) (TextUtils.lastIndexOf("", '0') + 17);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            messageLength, shift, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new MaxBytesExceededException(message);
                }
                int[] data = {};
                int messageLength = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] decoded = new Object[1];
                decodeChars(data, messageLength, decoded);
                String message = ((String) decoded[0]).intern();
                throw new OutputLengthException(message);
            }
            int messageLength = 22 - (android.os.Process.myTid() >> 22);
            byte shift = (byte) (ImageFormat.getBitsPerPixel(0) + 7);
            Object[] decoded = new Object[1];
            decodeString("", messageLength, shift, decoded);
            String message = ((String) decoded[0]).intern();
            throw new DataLengthException(message);
        }
        StringBuilder builder = new StringBuilder().append(describe());
        int[] data = {};
        int messageLength = View.resolveSizeAndState(0, 0, 0) + 16;
        Object[] decoded = new Object[1];
        decodeChars(data, messageLength, decoded);
        String message = builder.append(((String) decoded[0]).intern()).toString();
        throw new IllegalStateException(message);
    }

    public String describe() {
        int parity = seedA + 113;
        seedB = parity % 128;
        String name;
        if (parity % 2 == 0) {
            int[] data = {};
            int length = 66 << TextUtils.indexOf("", "", 0, 1);
            Object[] decoded = new Object[1];
            decodeChars(data, length, decoded);
            name = ((String) decoded[0]).intern();
            if (tag == 48) {
                return name;
            }
        } else {
            int[] data = {};
            int length = TextUtils.indexOf("", "", 0, 0) + 7;
            Object[] decoded = new Object[1];
            decodeChars(data, length, decoded);
            name = ((String) decoded[0]).intern();
            if (tag == 20) {
                return name;
            }
        }
        StringBuilder builder = androidx.compose.foundation.gestures.snapping.a.v(name);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        byte shift = (byte) ((android.os.Process.myTid() >> 22) + 19);
        Object[] decoded = new Object[1];
        decodeString("", length, shift, decoded);
        name = builder.append(((String) decoded[0]).intern()).append(tag).toString();
        seedA = (seedB + 27) % 128;
        return name;
    }

    private static int rotate(int value, int distance) {
        int seed = seedA;
        int rotated = value >>> -distance | value << distance;
        int parity = seed + 43;
        seedB = parity % 128;
        if (parity % 2 == 0) {
            throw null;
        }
        return rotated;
    }

    public final void encrypt(CipherParams params) {
        int parity = seedB + 105;
        seedA = parity % 128;
        if (parity % 2 != 0) {
            Object[] args = new Object[1];
            byte[] iv = (byte[]) IvParams.dispatch(args, -2091419092, 2091419092,
                    System.identityHashCode(args[0] = (IvParams) params));
            throw null;
        }
        Object[] args = new Object[1];
        IvParams withIv = (IvParams) params;
        args[0] = withIv;
        byte[] iv = (byte[]) IvParams.dispatch(args, -2091419092, 2091419092,
                System.identityHashCode(withIv));
        if (iv != null && iv.length == blockSize()) {
            CipherParams inner = (CipherParams) IvParams.dispatch(new Object[]{withIv}, -1034986461, 1034986462,
                    System.identityHashCode(withIv));
            if (inner == null) {
                seedA = (seedB + 7) % 128;
                if (!finished) {
                    StringBuilder builder = new StringBuilder().append(describe());
                    int[] data = {};
                    int length = 54 - Color.alpha(0);
                    Object[] decoded = new Object[1];
                    decodeChars(data, length, decoded);
                    String message = builder.append(((String) decoded[0]).intern()).toString();
                    throw new IllegalStateException(message);
                }
                setKey(null, iv);
            } else {
                if (!(inner instanceof KeyParams)) {
                    StringBuilder builder = new StringBuilder().append(describe());
                    int[] data = {};
                    int length = KeyEvent.normalizeMetaState(0) + 66;
                    Object[] decoded = new Object[1];
                    decodeChars(data, length, decoded);
                    String message = builder.append(((String) decoded[0]).intern()).toString();
                    throw new IllegalArgumentException(message);
                }
                Object[] keyArgs = new Object[1];
                setKey((byte[]) KeyParams.dispatch(keyArgs, 246807066, -246807066,
                        System.identityHashCode(keyArgs[0] = (KeyParams) inner)), iv);
            }
            dispatch(new Object[]{this}, -1923724228, 1923724228, System.identityHashCode(this));
            finished = true;
            return;
        }
        StringBuilder builder = new StringBuilder().append(describe());
        int[] data = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeChars(data, length, decoded);
        StringBuilder withSize = builder.append(((String) decoded[0]).intern()).append(blockSize());
        int[] suffixData = {};
        int suffixLength = View.resolveSizeAndState(0, 0, 0) + 12;
        Object[] suffix = new Object[1];
        decodeChars(suffixData, suffixLength, suffix);
        String message = withSize.append(((String) suffix[0]).intern()).toString();
        throw new IllegalArgumentException(message);
    }

    // Runs the given number of rounds (two per pass) over input and adds input to the result.
    public static void finish(int rounds, int[] input, int[] output) {
        seedA = (seedB + 97) % 128;
        if (input.length != 16) {
            throw new IllegalArgumentException();
        }
        if (output.length != 16) {
            throw new IllegalArgumentException();
        }
        if (rounds % 2 == 0) {
            int x0 = input[0];
            int x1 = input[1];
            int x2 = input[2];
            int x3 = input[3];
            int x4 = input[4];
            int x5 = input[5];
            int x6 = input[6];
            int x7 = input[7];
            int x8 = input[8];
            int x9 = input[9];
            int x10 = input[10];
            int x11 = input[11];
            int x12 = input[12];
            int x13 = input[13];
            int x14 = input[14];
            int x15 = input[15];
            for (; rounds > 0; rounds -= 2) {
                seedB = (seedA + 39) % 128;
                int t0 = rotate(x0 + x12, 7) ^ x4;
                int t1 = x8 ^ rotate(t0 + x0, 9);
                int t2 = x12 ^ rotate(t1 + t0, 13);
                int t3 = x0 ^ rotate(t2 + t1, 18);
                int t4 = x9 ^ rotate(x5 + x1, 7);
                int t5 = x13 ^ rotate(t4 + x5, 9);
                int t6 = x1 ^ rotate(t5 + t4, 13);
                int t7 = rotate(t6 + t5, 18) ^ x5;
                int t8 = x14 ^ rotate(x10 + x6, 7);
                int t9 = x2 ^ rotate(t8 + x10, 9);
                int t10 = x6 ^ rotate(t9 + t8, 13);
                int t11 = x10 ^ rotate(t10 + t9, 18);
                int t12 = x3 ^ rotate(x15 + x11, 7);
                int t13 = x7 ^ rotate(t12 + x15, 9);
                int t14 = x11 ^ rotate(t13 + t12, 13);
                int t15 = x15 ^ rotate(t14 + t13, 18);
                x1 = t6 ^ rotate(t3 + t12, 7);
                x2 = t9 ^ rotate(x1 + t3, 9);
                x3 = t12 ^ rotate(x2 + x1, 13);
                x0 = t3 ^ rotate(x3 + x2, 18);
                x6 = t10 ^ rotate(t7 + t0, 7);
                x7 = t13 ^ rotate(x6 + t7, 9);
                x4 = rotate(x7 + x6, 13) ^ t0;
                x5 = t7 ^ rotate(x4 + x7, 18);
                x11 = t14 ^ rotate(t11 + t4, 7);
                x8 = rotate(x11 + t11, 9) ^ t1;
                x9 = t4 ^ rotate(x8 + x11, 13);
                x10 = t11 ^ rotate(x9 + x8, 18);
                x12 = t2 ^ rotate(t15 + t8, 7);
                x13 = t5 ^ rotate(x12 + t15, 9);
                x14 = t8 ^ rotate(x13 + x12, 13);
                x15 = t15 ^ rotate(x14 + x13, 18);
            }
            output[0] = x0 + input[0];
            output[1] = x1 + input[1];
            output[2] = x2 + input[2];
            output[3] = x3 + input[3];
            output[4] = x4 + input[4];
            output[5] = x5 + input[5];
            output[6] = x6 + input[6];
            output[7] = x7 + input[7];
            output[8] = x8 + input[8];
            output[9] = x9 + input[9];
            output[10] = x10 + input[10];
            output[11] = x11 + input[11];
            output[12] = x12 + input[12];
            output[13] = x13 + input[13];
            output[14] = x14 + input[14];
            output[15] = x15 + input[15];
            return;
        }
        int[] data = {};
        int length = 29 - KeyEvent.keyCodeFromString("");
        Object[] decoded = new Object[1];
        decodeChars(data, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalArgumentException(message);
    }

    // Produces the next keystream block into the given buffer.
    private void finish(byte[] output) {
        seedA = (seedB + 105) % 128;
        finish(tag, state, work);
        Pack.dispatch(new Object[]{work, output, Integer.valueOf(0)}, 1071540473,
                -1071540469, 0);
        seedB = (seedA + 111) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
