package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class PayloadMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private static byte[] nameBytes = null;
    private static int nameTableKey = 0;
    // Opaque branch counters
    private static int decodeBranchState;
    private static int decodeBranchSeed;
    private static int branchSeed;
    private static int branchState;
    private static long decodeKey;

    static {
        initStatics();
        decodeBranchState = 0;
        decodeBranchSeed = 1;
        branchSeed = 0;
        branchState = 1;
        decodeKey = 1826948974269035930L;
    }

    public PayloadMapper() {
    }

    // Decodes an obfuscated string with the given key and stores the result in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        try {
            int branch = decodeBranchSeed + 115;
            decodeBranchState = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                decodeBranchSeed = (decodeBranchState + 117) % 128;
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[outIndex] = (char) (int) mixed[outIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object advance = methods.get(75599653);
                            if (advance == null) {
                                int classIndex = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int classKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1892;
                                float zero = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (char) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 9506));
                                byte offset = (byte) -1;
                                byte nameStep = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                decodeName(offset, nameStep, nameStep, name);
                                advance = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(75599653, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeBranchState + 121;
                decodeBranchSeed = step % 128;
                if (step % 2 == 0) {
                    char current = chars[index];
                    Map methods;
                    long value;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object mix = methods.get(-1239280812);
                        if (mix == null) {
                            int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35;
                            int classKey = MotionEvent.axisFromString("") + 1484;
                            long uptime = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 32351));
                            byte offset = (byte) -1;
                            byte nameStep = (byte) -offset;
                            Object[] name = new Object[1];
                            decodeName(offset, nameStep, (byte) (nameStep - 1), name);
                            mix = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methods.put(-1239280812, mix);
                        }
                        value = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    mixed[index] = decodeKey % 4117231154035441135L * value;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = methods.get(75599653);
                        if (advance == null) {
                            Class owner = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 19,
                                    1892 - Drawable.resolveOpacity(0, 0),
                                    (char) (9506 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                            byte offset = (byte) -1;
                            byte nameStep = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, nameStep, nameStep, name);
                            advance = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(75599653, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char current = chars[index];
                    Map methods;
                    long value;
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = state;
                        mixArgs[1] = state;
                        mixArgs[0] = (int) current;
                        methods = ReflectionCache.methods;
                        Object mix = methods.get(-1239280812);
                        if (mix == null) {
                            int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35;
                            int classKey = 1483 - TextUtils.indexOf("", "", 0, 0);
                            long uptime = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 32351));
                            byte offset = (byte) -1;
                            byte nameStep = (byte) -offset;
                            Object[] name = new Object[1];
                            decodeName(offset, nameStep, (byte) (nameStep - 1), name);
                            mix = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methods.put(-1239280812, mix);
                        }
                        value = (Long) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    mixed[index] = value ^ (decodeKey ^ 0x392357ebaa743defL);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advance = methods.get(75599653);
                        if (advance == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 19, Color.blue(0) + 1892,
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 9507));
                            byte offset = (byte) -1;
                            byte nameStep = (byte) (offset + 1);
                            Object[] name = new Object[1];
                            decodeName(offset, nameStep, nameStep, name);
                            advance = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(75599653, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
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
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table and stores it in out[0].
    private static void decodeName(byte offset, short seed, byte lengthFactor, Object[] out) {
        byte[] table = nameBytes;
        int position = offset + 4;
        int length = 1 - lengthFactor * 3;
        int value = seed * 2 + 112;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            count = 0;
            value = position + length;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            position++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            count = next;
            value = delta + value;
        }
    }

    public static void initStatics() {
        nameBytes = new byte[]{};
        nameTableKey = 47;
    }

    // Collects the source's values into a builder and wraps its rendered text in a Payload.
    public static Payload build(PayloadSource source) {
        Object[] flagPut = new Object[3];
        Object[] flagArgs = new Object[1];
        Object[] countPut = new Object[3];
        Object[] countArgs = new Object[1];
        SourceStatus status = (SourceStatus) PayloadSource.dispatch(new Object[]{source},
                1389846701, -1389846699, System.identityHashCode(source));
        countArgs[0] = status;
        Object[] secondPut = new Object[3];
        Object[] secondArgs = new Object[1];
        Object[] firstPut = new Object[3];
        Object[] firstArgs = new Object[1];
        SourceDetails details = (SourceDetails) PayloadSource.dispatch(new Object[]{source}, -967366684,
                967366685, System.identityHashCode(source));
        firstArgs[0] = details;
        PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis());
        int firstKey = 27179 - View.combineMeasuredStates(0, 0);
        Object[] firstName = new Object[1];
        decodeString("", firstKey, firstName);
        String firstField = ((String) firstName[0]).intern();
        firstPut[0] = builder;
        firstPut[1] = firstField;
        firstPut[2] = (String) SourceDetails.dispatch(firstArgs, 190902865, -190902865,
                System.identityHashCode(details));
        secondArgs[0] = details;
        PayloadBuilder withFirst = (PayloadBuilder) PayloadBuilder.dispatch(firstPut,
                1702285018, -1702285013, System.identityHashCode(builder));
        int secondKey = 64763 - TextUtils.getOffsetAfter("", 0);
        Object[] secondName = new Object[1];
        decodeString("", secondKey, secondName);
        String secondField = ((String) secondName[0]).intern();
        secondPut[0] = builder;
        secondPut[1] = secondField;
        secondPut[2] = (String) SourceDetails.dispatch(secondArgs, -933031285, 933031288,
                System.identityHashCode(details));
        PayloadBuilder withSecond = (PayloadBuilder) PayloadBuilder.dispatch(secondPut,
                1702285018, -1702285013, System.identityHashCode(builder));
        int countKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 54151;
        Object[] countName = new Object[1];
        decodeString("", countKey, countName);
        String countField = ((String) countName[0]).intern();
        countPut[0] = builder;
        countPut[1] = countField;
        countPut[2] = ((Integer) SourceStatus.dispatch(countArgs, -1122510668, 1122510668,
                System.identityHashCode(status))).intValue();
        flagArgs[0] = status;
        PayloadBuilder withCount = (PayloadBuilder) PayloadBuilder.dispatch(countPut,
                -1400325989, 1400325991, System.identityHashCode(builder));
        int flagKey = ExpandableListView.getPackedPositionGroup(0L) + 28277;
        Object[] flagName = new Object[1];
        decodeString("", flagKey, flagName);
        String flagField = ((String) flagName[0]).intern();
        flagPut[0] = builder;
        flagPut[1] = flagField;
        flagPut[2] = ((Boolean) SourceStatus.dispatch(flagArgs, -569032299, 569032300,
                System.identityHashCode(status))).booleanValue();
        PayloadBuilder withFlag = (PayloadBuilder) PayloadBuilder.dispatch(flagPut,
                1058328462, -1058328454, System.identityHashCode(builder));
        Payload payload = new Payload(((Receiver) PayloadBuilder.dispatch(new Object[]{builder},
                -696717563, 696717572, System.identityHashCode(builder))).toString());
        int branch = branchSeed + 115;
        branchState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return payload;
    }

    @Override
    public final Object setX(Object obj) {
        branchState = (branchSeed + 97) % 128;
        Payload payload = build((PayloadSource) obj);
        branchSeed = (branchState + 7) % 128;
        return payload;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
