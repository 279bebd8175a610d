package app.tango.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class BatteryStatusReader {
    private static int tokenA = 0;
    private static int tokenB = 1;
    private static int keyIndex = 90;

    private final BatteryManager batteryManager;
    private final Context context;
    private final IntentFilter batteryFilter;

    private static byte[] stringBytes;
    private static int seedValue = -290639215;
    private static boolean useByteIndices = true;
    private static char[] charTable = new char[] {};
    private static boolean useCharIndices = true;
    private static int stateA = 1;
    private static int stateB = 0;

    static {
        initTables();
    }

    /**
     * Decodes a string through charTable and stores it in output[0].
     *
     * @param indices  table indices, used when neither useByteIndices nor useCharIndices is set
     * @param keyIndex offset applied to each table index
     * @param keyStr   characters used as table indices when useCharIndices is set
     * @param input    string whose bytes are used as table indices when useByteIndices is set
     * @param output   output array; result String is stored at index 0
     */
    private static void decodeString(int[] indices, int keyIndex, String keyStr, String input, Object[] output) {
        try {
            stateB = (stateA + 123) % 128;
            byte[] inputBytes = (input != null) ? input.getBytes("") : null;
            char[] table;
            if (keyStr != null) {
                int afterStateA = stateA + 43;
                stateB = afterStateA % 128;
                if (afterStateA % 2 != 0) {
                    keyStr.toCharArray();
                    throw null;
                }
                table = keyStr.toCharArray();
            } else {
                table = null;
            }
            DecodeState accessor = new DecodeState();
            char[] localTable = charTable;
            Throwable failure;
            decoding:
            {
                // decode each charTable entry through a reflectively resolved method
                if (localTable != null) {
                    int afterStateB = stateB + 73;
                    stateA = afterStateB % 128;
                    int lenTmp = (afterStateB % 2 == 0) ? localTable.length : localTable.length;
                    char[] decoded = new char[lenTmp];
                    for (int i = 0; i < lenTmp; i++) {
                        char entry = localTable[i];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(676537358);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(38
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        2316 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeChunk(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                methodCache.put(676537358, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decoded[i] = charValue;
                    }
                    localTable = decoded;
                }
                // decode seedValue into the offset subtracted from each character
                int seed = seedValue;
                int decodedArg2;
                try {
                    Object[] args = {seed};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-814992575);
                    if (method == null) {
                        long threadMillis = SystemClock.currentThreadTimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass(18
                                - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1),
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 1584, (char) TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 3), methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        methodCache.put(-814992575, method);
                    }
                    decodedArg2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // choose lookup source: input bytes, keyStr characters or indices
                if (useByteIndices) {
                    char[] result = new char[accessor.length = inputBytes.length];
                    accessor.position = 0;
                    while (true) {
                        int position = accessor.position;
                        int remaining = accessor.length;
                        if (position >= remaining) {
                            break;
                        }
                        remaining--;
                        result[position] = (char) (localTable[inputBytes[remaining - position] + keyIndex] - decodedArg2);
                        try {
                            Object[] args = new Object[2];
                            args[1] = accessor;
                            args[0] = accessor;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1873596904);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 34,
                                        590 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (17605 - (android.os.Process.myTid() >> 22)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-1873596904, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        stateA = (stateB + 103) % 128;
                    }
                    output[0] = new String(result);
                    return;
                }
                int index = 0;
                if (useCharIndices) {
                    char[] result = new char[accessor.length = table.length];
                    accessor.position = 0;
                    while (true) {
                        int position = accessor.position;
                        int remaining = accessor.length;
                        if (position >= remaining) {
                            output[0] = new String(result);
                            return;
                        }
                        remaining--;
                        result[position] = (char) (localTable[table[remaining - position] - keyIndex] - decodedArg2);
                        try {
                            Object[] args = new Object[2];
                            args[1] = accessor;
                            args[0] = accessor;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1873596904);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(34
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        589 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (TextUtils.indexOf("", "") + 17605));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(-1873596904, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                char[] result = new char[accessor.length = indices.length];
                while (true) {
                    accessor.position = index;
                    index = accessor.position;
                    int remaining = accessor.length;
                    if (index >= remaining) {
                        break;
                    }
                    int afterStateB = stateB + 53;
                    stateA = afterStateB % 128;
                    if (afterStateB % 2 == 0) {
                        result[index] = (char) (localTable[indices[(remaining >> 1) + index] << keyIndex] - decodedArg2);
                        index >>= 1;
                        continue;
                    }
                    remaining--;
                    result[index] = (char) (localTable[indices[remaining - index] - keyIndex] - decodedArg2);
                    index++;
                }
                String decoded = new String(result);
                int afterStateA = stateA + 113;
                stateB = afterStateA % 128;
                if (afterStateA % 2 != 0) {
                    throw null;
                }
                output[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from running sums over stringBytes, starting at offset + 108,
     * and stores it in output[0].
     *
     * @param length half the index of the last output byte
     * @param key    selects the start position in stringBytes (key * 4 + 4)
     * @param offset added to 108 to form the first output byte
     * @param output output array; resulting String is stored at index 0
     */
    private static void decodeChunk(short length, int key, int offset, Object[] output) {
        int value = offset + 108;
        int state = key * 4 + 4;
        int last = length * 2;
        byte[] data = stringBytes;
        byte[] result = new byte[last + 1];
        int counter = -1;
        if (data == null) {
            int next = state;
            next++;
            value = state + last;
            state = next;
        }
        while (true) {
            counter++;
            result[counter] = (byte) value;
            if (counter == last) {
                output[0] = new String(result, 0);
                return;
            }
            byte dv = data[state];
            state++;
            value += dv;
        }
    }

    /**
     * Initializes stringBytes and keyIndex.
     */
    public static void initTables() {
        stringBytes = new byte[] {};
        keyIndex = 90;
    }

    /**
     * Reader that queries battery state and provides a client snapshot.
     */

    public BatteryStatusReader(Context context) {
        // Acquire system services and keep the battery intent filter for later queries.
        int serviceKey = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] serviceName = new Object[1];
        decodeString(null, serviceKey, null, "", serviceName);
        batteryManager = (BatteryManager) context
                .getSystemService(((String) serviceName[0]).intern());
        int actionKey = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] actionName = new Object[1];
        decodeString(null, actionKey, null,
                "",
                actionName);
        String action = ((String) actionName[0]).intern();
        this.context = context.getApplicationContext();
        batteryFilter = new IntentFilter(action);
    }

    /**
     * Returns a client snapshot for the current battery state.
     */
    public final BatteryStatus getClient() {
        int next = tokenB + 41;
        tokenA = next % 128;
        BatteryStatus client;
        if (next % 2 != 0) {
            client = buildClient();
            int trap = 6 / 0;
        } else {
            client = buildClient();
        }
        int after = tokenB + 35;
        tokenA = after % 128;
        if (after % 2 != 0) {
            int trap = 65 / 0;
        }
        return client;
    }

    private BatteryStatus buildClient() {
        tokenA = (tokenB + 19) % 128;
        int percentValue = batteryManager
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        long uptimeMillis = SystemClock.uptimeMillis();
        int extraKey = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] extraName = new Object[1];
        decodeString(null, extraKey, null, "", extraName);
        boolean isCharging = context.registerReceiver(null, batteryFilter)
                .getIntExtra(
                        ((String) extraName[0]).intern(),
                        -1)
                == BatteryManager.BATTERY_STATUS_CHARGING;
        BatteryStatus client =
                new BatteryStatus(percentValue, isCharging);
        tokenB = (tokenA + 53) % 128;
        return client;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
