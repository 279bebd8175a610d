package app.tango.o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {
    private static byte[] keyBytes;
    private static int keySeed;
    private static int sequenceIndex;
    private static int sequenceStep;
    private static int sequenceBase;
    private static int sequenceOffset;
    private static int[] encodedInts;

    static {
        initKeys();
        sequenceIndex = 0;
        sequenceStep = 1;
        sequenceBase = 0;
        sequenceOffset = 1;
        encodedInts = new int[]{};
    }

    private static void buildKeyString(int base, int start, byte half, Object[] dst)
    {
        int offset = start + 4;
        int value = 116 - base;
        int size = half * 2 + 1;
        byte[] source = keyBytes;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            value = size + offset;
            index = 0;
        } else {
            index = 0;
        }

        // Each byte is the running sum of the key bytes from the start offset
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                dst[0] = new String(bytes, 0);
                return;
            }
            offset++;
            value += source[offset];
            index = next;
        }
    }

    private static void decodeString(int[] input, int length, Object[] outResult) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] key = encodedInts;
            Throwable failure;
            decode: {
                if (key != null) {
                    int keyLength = key.length;
                    int[] mappedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int value = key[index];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-337515423);
                            if (method == null) {
                                int classId = 33 - View.MeasureSpec.getMode(0);
                                float zero = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 58,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 50398)))
                                        .getMethod("", int.class);
                                methodCache.put(-337515423, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedKey[index] = mapped;
                    }
                    key = mappedKey;
                }

                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                int[] sourceKey = encodedInts;
                if (sourceKey != null) {
                    int step = sequenceStep;
                    sequenceIndex = (step + 93) % 128;
                    int sourceLength = sourceKey.length;
                    int[] mappedSource = new int[sourceLength];
                    sequenceIndex = (step + 103) % 128;
                    int index = 0;
                    while (index < sourceLength) {
                        int counter = sequenceIndex + 51;
                        sequenceStep = counter % 128;
                        if (counter % 2 == 0) {
                            int value = sourceKey[index];
                            int mapped;
                            try {
                                Object[] args = {value};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-337515423);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(33 - Color.argb(0, 0, 0, 0),
                                            58 - View.MeasureSpec.getSize(0),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50398)))
                                            .getMethod("", int.class);
                                    methodCache.put(-337515423, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mappedSource[index] = mapped;
                            continue;
                        }

                        int value = sourceKey[index];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-337515423);
                            if (method == null) {
                                int classId = 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int methodId = TextUtils.getCapsMode("", 0, 0) + 58;
                                float zero = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId, methodId,
                                        (char) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)
                                        + 50398))).getMethod("", int.class);
                                methodCache.put(-337515423, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedSource[index] = mapped;
                        index++;
                    }
                    sequenceStep = (sequenceIndex + 99) % 128;
                    sourceKey = mappedSource;
                }

                System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
                state.position = 0;
                // Each block of two ints goes through 16 rounds and yields four chars
                rounds: while (true) {
                    int position = state.position;
                    if (position < input.length) {
                        int word = input[position];
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (input[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) input[position];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        CipherState.reverseKey(roundKey);

                        for (int round = 0; round < 16; round++) {
                            int mixed = CipherState.roundFunction(state.left ^= roundKey[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-465363106);
                                if (method == null) {
                                    Class loaded = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 20,
                                            1911 - TextUtils.getOffsetBefore("", 0),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32630));
                                    byte first = (byte) (keyBytes[3] - 1);
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    buildKeyString(first, second, (byte) (second + 1), name);
                                    method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(-465363106, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = result;
                        }

                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ roundKey[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKey[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.reverseKey(roundKey);
                        int offset = state.position;
                        output[offset * 2] = block[0];
                        output[offset * 2 + 1] = block[1];
                        output[offset * 2 + 2] = block[2];
                        output[offset * 2 + 3] = block[3];

                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1838116683);
                            if (method == null) {
                                int classId = TextUtils.getOffsetAfter("", 0) + 19;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ReflectionCache.loadClass(classId,
                                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1738,
                                        (char) View.combineMeasuredStates(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildKeyString(first, second, (byte) (second + 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1838116683, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }

                    String decoded = new String(output, 0, length);
                    int counter = sequenceIndex + 59;
                    sequenceStep = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 3 / 0;
                        outResult[0] = decoded;
                        return;
                    }
                    outResult[0] = decoded;
                    return;
                }
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initKeys()
    {
        keyBytes = new byte[]{};
        keySeed = 114;
    }

    public static Receiver createReceiver(com.welrorel.protection.model.getSuppressed suppressed) {
        Object[] receiverArgs = new Object[1];
        Object[] outerArgs = new Object[3];
        Object[] innerArgs = new Object[3];

        PropertyBuilder delegate = (PropertyBuilder) (innerArgs[0] = (PropertyBuilder) PropertyBuilder.dispatch(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis()));

        int[] encodedName = {-2106643355, -1506638111, 158543199, 877803938};
        int nameLength = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decodedName = new Object[1];
        decodeString(encodedName, nameLength, decodedName);
        innerArgs[1] = ((String) decodedName[0]).intern();
        innerArgs[2] = suppressed.setNavigationOnClickListener.setNavigationOnClickListener;
        PropertyBuilder receiverHandler = (PropertyBuilder) (outerArgs[0] = (PropertyBuilder) PropertyBuilder.dispatch(innerArgs,
                1702285018, -1702285013, System.identityHashCode(delegate)));

        int[] encodedKey = {};
        int keyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
        Object[] decodedKey = new Object[1];
        decodeString(encodedKey, keyLength, decodedKey);
        outerArgs[1] = ((String) decodedKey[0]).intern();
        outerArgs[2] = ((com.welrorel.protection.model.setLayoutAnimation) ModelFactory.create(new Object[]{suppressed.setOnFocusChangeListener},
                330565388, -330565388, (int) System.currentTimeMillis())).setNavigationOnClickListener;
        PropertyBuilder configured = (PropertyBuilder) PropertyBuilder.dispatch(outerArgs,
                1702285018, -1702285013, System.identityHashCode(receiverHandler));
        receiverArgs[0] = configured;

        suppressed.setY.setX(new RequestHandler(configured));
        suppressed.setX.setX(new ResultHandler(configured));
        suppressed.onPageCommitVisible.setX(new StateHandler(configured));

        Receiver receiver = (Receiver) PropertyBuilder.dispatch(receiverArgs, -696717563,
                696717572, System.identityHashCode(configured));
        sequenceOffset = (sequenceBase + 55) % 128;
        return receiver;
    }

    public static Object dispatch(Object[] args, int key, int check, int salt) {
        return dispatchBind(args);
    }

    private static void attach(PropertyBuilder builder, com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled value) {
        int counter = sequenceBase + 19;
        sequenceOffset = counter % 128;
        int parity = counter % 2;
        int[] encodedKey = {};
        Object result;
        if (parity == 0) {
            int keyLength = TextUtils.lastIndexOf("", '\u0017', 0, 0) * 92;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = value.setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        } else {
            int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = value.setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        }

        PropertyBuilder updated = (PropertyBuilder) result;
        int next = sequenceOffset + 45;
        sequenceBase = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
    }

    public static void bindReceiver(PropertyBuilder builder, com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled value)
    {
        sequenceOffset = (sequenceBase + 125) % 128;
        attach(builder, value);
        int intTmp;
        intTmp = sequenceBase + 117;
        sequenceOffset = intTmp % 128;
        if (intTmp % 2 == 0) {
            throw null;
        }
    }

    private static void bindActivated(PropertyBuilder builder, ActivationData data) {
        int counter = sequenceOffset + 119;
        sequenceBase = counter % 128;
        Object result;
        if (counter % 2 != 0) {
            int[] encodedKey = {};
            int keyLength = 38 >> TextUtils.lastIndexOf("", '\u0013', 0, 0);
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ActivationMapper.map(data).setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        } else {
            int[] encodedKey = {};
            int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ActivationMapper.map(data).setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        }

        PropertyBuilder updated = (PropertyBuilder) result;
    }

    private static void bindView(PropertyBuilder builder, ViewData view) {
        int counter = sequenceBase + 1;
        sequenceOffset = counter % 128;
        Object result;
        if (counter % 2 == 0) {
            int[] encodedKey = {1999530380, 42354197};
            int keyLength = 3 - MotionEvent.axisFromString("");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ViewMapper.map(view).setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        } else {
            int[] encodedKey = {1999530380, 42354197};
            int keyLength = 2 - MotionEvent.axisFromString("");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(encodedKey, keyLength, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ViewMapper.map(view).setNavigationOnClickListener;
            result = PropertyBuilder.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(builder));
        }

        PropertyBuilder updated = (PropertyBuilder) result;
    }

    public static void bindViewPublic(PropertyBuilder builder, ViewData view)
    {
        int counter = sequenceBase + 69;
        sequenceOffset = counter % 128;
        int parity = counter % 2;
        bindView(builder, view);
        if (parity == 0) {
            throw null;
        }
        sequenceOffset = (sequenceBase + 7) % 128;
    }

    private static Object dispatchBind(Object[] args)
    {
        PropertyBuilder builder = (PropertyBuilder) args[0];
        ActivationData data = (ActivationData) args[1];
        int counter = sequenceBase + 71;
        sequenceOffset = counter % 128;
        int parity = counter % 2;
        bindActivated(builder, data);
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    public static void invokeActivated(PropertyBuilder builder, ActivationData data) {
        dispatch(new Object[] { builder, data }, 673036136, -673036136, (int) System.currentTimeMillis());
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
