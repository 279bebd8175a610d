package app.tango.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class StringDecoder {
    private static int counter1 = 0;
    private static int counter2 = 1;
    private static int counter3 = 0;
    private static int counter4 = 1;
    private static char key1 = '\u3cb9';
    private static char key2 = '\uec79';
    private static char key3 = '\u8b77';
    private static char key4 = '\ubdd1';
    private static byte[] savedBytes = null;
    private static int byteSeed;

    static {
        init();
    }

    // builds a method name from the byte table
    private static void buildName(int base, int count, byte offset, Object[] objArr) {
        int position = offset + 4;
        byte[] table = savedBytes;
        int value = (base * 3) + 107;
        int length = (count * 3) + 1;
        byte[] name = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            value = position + length;
        } else {
            written = 0;
        }
        while (true) {
            name[written] = (byte) value;
            position++;
            if (++written == length) {
                objArr[0] = new String(name, 0);
                return;
            }
            value += table[position];
        }
    }

    public static void init() {
        savedBytes = new byte[]{};
        byteSeed = 153;
    }

    private static void decode(String str, int length, Object[] objArr) {
        try {
            char[] charArray;
            if (str != null) {
                counter1 = (counter2 + 71) % 128;
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[charArray.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < charArray.length) {
                int index = cursor.index;
                int base = counter1;
                int next = base + 19;
                counter2 = next % 128;
                if (next % 2 == 0) {
                    pair[1] = charArray[index];
                    pair[1] = charArray[index];
                } else {
                    pair[0] = charArray[index];
                    index++;
                    pair[1] = charArray[index];
                }
                counter2 = (base + 117) % 128;
                int sum = 58224;
                try {
                    // 16 rounds; each half goes through a reflectively resolved, cached method
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        int mixed = (left + sum) ^ ((left << 4) + (char) (int) (key2 ^ 0xb080084a7f51dd8cL));
                        int shifted = left >>> 5;
                        Object[] roundArgs = new Object[4];
                        roundArgs[3] = (int) key3;
                        roundArgs[2] = shifted;
                        roundArgs[1] = mixed;
                        roundArgs[0] = (int) right;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(146018273);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(17
                                    - (byte) KeyEvent.getModifierMetaStateMask(), -16776208 - Color.rgb(0, 0, 0),
                                    (char) (50165 - Gravity.getAbsoluteGravity(0, 0)));
                            byte first = (byte) 0;
                            byte count = (byte) first;
                            Object[] nameHolder = new Object[1];
                            buildName(first, count, (byte) (count - 1), nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method = cls.getMethod(name, paramTypes);
                            methods.put(146018273, method);
                        }
                        char rightValue = (Character) ((Method) method).invoke(null, roundArgs);
                        pair[1] = rightValue;
                        char leftAgain = pair[0];
                        int mixed2 = (rightValue + sum)
                                ^ ((rightValue << 4) + (char) (int) (key1 ^ 0xb080084a7f51dd8cL));
                        int shifted2 = rightValue >>> 5;
                        Object[] roundArgs2 = new Object[4];
                        roundArgs2[3] = (int) key4;
                        roundArgs2[2] = shifted2;
                        roundArgs2[1] = mixed2;
                        roundArgs2[0] = (int) leftAgain;
                        Object method2 = methods.get(146018273);
                        if (method2 == null) {
                            int classKey = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1008;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (char) (50166
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte count = (byte) first;
                            Object[] nameHolder = new Object[1];
                            buildName(first, count, (byte) (count - 1), nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] paramTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            paramTypes[0] = intType;
                            paramTypes[1] = intType;
                            paramTypes[2] = intType;
                            paramTypes[3] = intType;
                            method2 = cls.getMethod(name, paramTypes);
                            methods.put(146018273, method2);
                        }
                        char leftValue = (Character) ((Method) method2).invoke(null, roundArgs2);
                        pair[0] = leftValue;
                        sum -= 40503;
                        counter2 = (counter1 + 91) % 128;
                    }
                    int position = cursor.index;
                    output[position] = pair[0];
                    output[position + 1] = pair[1];
                    Object[] cursorArgs = new Object[2];
                    cursorArgs[1] = cursor;
                    cursorArgs[0] = cursor;
                    Map cache = ReflectionCache.methods;
                    Object advance = cache.get(-2024138757);
                    if (advance == null) {
                        int classKey = Color.red(0) + 18;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1369,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 63272));
                        byte first = (byte) (byteSeed & 7);
                        byte count = (byte) (first - 1);
                        Object[] nameHolder = new Object[1];
                        buildName(first, count, (byte) (count - 1), nameHolder);
                        advance = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        cache.put(-2024138757, advance);
                    }
                    // updates the cursor through a reflectively resolved method
                    ((Method) advance).invoke(null, cursorArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            objArr[0] = new String(output, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static com.welrorel.protection.model.setLayoutAnimation<Item> buildAnimation(Item item) {
        StringBuilder sb = new StringBuilder();
        int length = ImageFormat.getBitsPerPixel(0) + 3;
        Object[] objArr = new Object[1];
        decode("", length, objArr);
        String key = sb.append(((String) objArr[0]).intern())
                .append((String) ByteEncoding.dispatch(new Object[]{item.value.getBytes(StandardCharsets.UTF_8)},
                -85880431, 85880431, (int) System.currentTimeMillis())).toString();
        com.welrorel.protection.model.setLayoutAnimation<Item> animation = new com.welrorel.protection.model.setLayoutAnimation<>(key);
        int next = counter3 + 3;
        counter4 = next % 128;
        if (next % 2 == 0) {
            int trap = 68 / 0;
        }
        return animation;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
