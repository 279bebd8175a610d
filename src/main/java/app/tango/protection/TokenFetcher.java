package app.tango.protection;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.ProtectionException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TokenFetcher implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private static byte[] methodNameData = null;
    private static int methodNameSeed;
    private static int tableOffset;
    private static byte[] cipherBytes;
    private static int cipherShift;
    private static short[] cipherShorts;
    private static int cipherKey;
    private static long charKey;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;
    private static final long ONE_SECOND_MILLIS;
    private static final Map<String, String> BASE_HEADERS;
    private static final Map<String, String> EXTENDED_HEADERS;
    private static final IOException INVALID_TOKEN_ERROR;
    private final com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadEncoder;
    private final com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.getSuppressed, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>> submissionTransform;
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<ProtectionHttpRequest, ProtectionHttpResponse, IOException> httpClient;
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<ResponseText, com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException> tokenParser;
    private final com.welrorel.protection.functional.setSmoothScrollbarEnabled<ResponseText, com.welrorel.protection.model.setNavigationOnClickListener, ChallengeParseException> challengeParser;
    private final com.welrorel.protection.functional.setChildDivider<Long> clock;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, ProtectionHttpRequest> submissionRequestFactory;
    private final com.welrorel.protection.functional.Receiver<String> tokenListener;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, ProtectionHttpRequest> challengeRequestFactory;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.printStackTrace>> challengeTransform;
    private final URI challengeUri;
    private final com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> submissionExtras;
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> payloadFactory;
    private final com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> payloadSigner;
    private final SensorCollector sensorCollector;
    private final com.welrorel.protection.functional.setLayoutAnimation<ProtectionConfig> protectionConfig;

    static {
        methodNameSeed = 0;
        initMethodNameData();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        initCipherData();
        View.MeasureSpec.getSize(0);
        ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1L);
        byte keyByte = (byte) (69 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int keySeed = 598052468 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        short keyShift = (short) Color.red(0);
        int keyLength = TextUtils.indexOf("", '0', 0, 0) - 57;
        int keyOffset = 896549672 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] entryArgs = new Object[2];
        Object[] keyOut = new Object[1];
        decodeString(keyByte, keySeed, keyShift, keyLength, keyOffset, keyOut);
        entryArgs[0] = ((String) keyOut[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte valueByte = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 40);
        int valueSeed = View.resolveSize(0, 0) + 598052451;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short valueShift = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int valueLength = android.os.Process.getGidForName("") - 57;
        int valueOffset = 896549683 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] valueOut = new Object[1];
        decodeString(valueByte, valueSeed, valueShift, valueLength, valueOffset, valueOut);
        entryArgs[1] = ((String) valueOut[0]).intern();
        Map.Entry entry = (Map.Entry) MapFactory.dispatch(entryArgs, 1053514360, -1053514360,
                (int) System.currentTimeMillis());
        int secondKeySeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57689;
        Object[] secondEntryArgs = new Object[2];
        Object[] secondKeyOut = new Object[1];
        decodeChars("",
                secondKeySeed, secondKeyOut);
        secondEntryArgs[0] = ((String) secondKeyOut[0]).intern();
        secondEntryArgs[1] = "";
        BASE_HEADERS = (Map) MapFactory.dispatch(new Object[]{new Map.Entry[]{entry,
                (Map.Entry) MapFactory.dispatch(secondEntryArgs, 1053514360, -1053514360,
                (int) System.currentTimeMillis())}}, 523363860, -523363859, (int) System.currentTimeMillis());
        Set set = BASE_HEADERS.entrySet();
        int extraKeySeed = TextUtils.lastIndexOf("", '0', 0, 0) + 2580;
        Object[] extraEntryArgs = new Object[2];
        Object[] extraKeyOut = new Object[1];
        decodeChars("", extraKeySeed, extraKeyOut);
        extraEntryArgs[0] = ((String) extraKeyOut[0]).intern();
        int extraValueSeed = 46957 - TextUtils.getCapsMode("", 0, 0);
        Object[] extraValueOut = new Object[1];
        decodeChars("", extraValueSeed, extraValueOut);
        extraEntryArgs[1] = ((String) extraValueOut[0]).intern();
        EXTENDED_HEADERS = (Map) MapFactory.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{set,
                Collections.singleton((Map.Entry) MapFactory.dispatch(extraEntryArgs, 1053514360,
                -1053514360, (int) System.currentTimeMillis()))}}, -106039774, 106039776,
                (int) System.currentTimeMillis())}, -988373935, 988373937, (int) System.currentTimeMillis());
        byte messageByte = (byte) (android.os.Process.getGidForName("") - 85);
        int messageSeed = 598052465 - TextUtils.getTrimmedLength("");
        short messageShift = (short) TextUtils.indexOf("", "", 0);
        int messageLength = -58 - View.MeasureSpec.getSize(0);
        int messageOffset = 896549707 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageByte, messageSeed, messageShift, messageLength, messageOffset, messageOut);
        String message = ((String) messageOut[0]).intern();
        INVALID_TOKEN_ERROR = new IOException(message);
        flowCounter = (flowCounterAlt + 19) % 128;
    }

    private TokenFetcher(com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadEncoder,
            com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.getSuppressed, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>> submissionTransform,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<ProtectionHttpRequest, ProtectionHttpResponse, IOException> httpClient,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<ResponseText, com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException> tokenParser,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<ResponseText, com.welrorel.protection.model.setNavigationOnClickListener, ChallengeParseException> challengeParser,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, ProtectionHttpRequest> submissionRequestFactory,
            com.welrorel.protection.functional.Receiver<String> tokenListener,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, ProtectionHttpRequest> challengeRequestFactory,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, ResponseText> challengeEncoder,
            URI challengeUri,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> submissionExtras,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> payloadFactory,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> payloadSigner,
            SensorCollector sensorCollector,
            com.welrorel.protection.functional.setLayoutAnimation<ProtectionConfig> protectionConfig) {
        this.payloadEncoder = payloadEncoder;
        this.contextSupplier = contextSupplier;
        this.submissionTransform = submissionTransform;
        this.httpClient = httpClient;
        this.tokenParser = tokenParser;
        this.challengeParser = challengeParser;
        this.clock = clock;
        this.submissionRequestFactory = submissionRequestFactory;
        this.tokenListener = tokenListener;
        this.challengeRequestFactory = challengeRequestFactory;
        challengeTransform = FunctionLifter.lift(challengeEncoder);
        this.challengeUri = challengeUri;
        this.submissionExtras = submissionExtras;
        this.payloadFactory = payloadFactory;
        this.payloadSigner = payloadSigner;
        this.sensorCollector = sensorCollector;
        this.protectionConfig = protectionConfig;
    }

    // Decodes an embedded string into out[0].
    private static void decodeString(byte xorKey, int seed, short shift, int lengthKey, int offset, Object[] out) {
        try {
            StringDecoderState state = new StringDecoderState();
            StringBuilder builder = new StringBuilder();
            int cipherShiftValue = cipherShift;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = cipherShiftValue;
                    lengthArgs[0] = lengthKey;
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1570301664);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56;
                        int classOffset = TextUtils.getOffsetBefore("", 0) + 1295;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) (20993 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte nameKey = (byte) (methodNameData[2] + 1);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameKey, zero, (byte) zero, nameOut);
                        String name = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        methodCache.put(-1570301664, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break decode;
                }
                int lengthAdjust;
                if (length == -1) {
                    lengthAdjust = 1;
                } else {
                    lengthAdjust = 0;
                }
                if (lengthAdjust != 0) {
                    int counter = decodeCounterAlt + 107;
                    int counterValue = counter % 128;
                    decodeCounter = counterValue;
                    byte[] bytes;
                    copy: {
                        if (counter % 2 != 0) {
                            bytes = cipherBytes;
                            int unused = 57 / 0;
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = cipherBytes;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        counterValue += 19;
                        decodeCounterAlt = counterValue % 128;
                        int byteCount;
                        byte[] copied;
                        int index;
                        if (counterValue % 2 == 0) {
                            byteCount = bytes.length;
                            copied = new byte[byteCount];
                            index = 1;
                        } else {
                            byteCount = bytes.length;
                            copied = new byte[byteCount];
                            index = 0;
                        }
                        for (; index < byteCount; index++) {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) value};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(199365048);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 19, 2258 - View.combineMeasuredStates(0, 0),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3209));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName((byte) 14, zero, (byte) zero, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(199365048, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            copied[index] = converted;
                        }
                        bytes = copied;
                    }
                    if (bytes != null) {
                        byte[] table = cipherBytes;
                        int tableOffsetValue = tableOffset;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableOffsetValue;
                            indexArgs[0] = offset;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1570301664);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(57
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        1295 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 20993));
                                byte nameKey = (byte) (methodNameData[2] + 1);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, zero, (byte) zero, nameOut);
                                String name = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(name, parameterTypes);
                                methodCache.put(-1570301664, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (cipherShift ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offset
                                + (int) (tableOffset ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (cipherShift ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                if (length > 0) {
                    int counter = decodeCounter + 101;
                    decodeCounterAlt = counter % 128;
                    int start;
                    int adjust;
                    if (counter % 2 == 0) {
                        start = (offset / length >> 3) % (int) (tableOffset | 0x82b4f4dbd7a40b96L);
                        if (lengthAdjust == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (tableOffset ^ 0x82b4f4dbd7a40b96L);
                        if (lengthAdjust == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    state.index = start + adjust;
                    int cipherKeyValue = cipherKey;
                    Object first;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = cipherKeyValue;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1495811769);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 62, Drawable.resolveOpacity(0, 0) + 844,
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7367));
                            byte nameKey = (byte) (methodNameData[2] - 1);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(nameKey, zero, (byte) zero, nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(name, parameterTypes);
                            methodCache.put(-1495811769, method);
                        }
                        first = ((Method) method).invoke(null, firstArgs);
                    } catch (Throwable e1) {
                        failure = e1;
                        break decode;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] decodedBytes = new byte[byteCount];
                        for (int i = 0; i < byteCount; i++) {
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x82b4f4dbd7a40b96L);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        decodeCounter = (decodeCounterAlt + 19) % 128;
                        if (useBytes != 1) {
                            short value = (short) (int) (cipherShorts[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        } else {
                            byte value = (byte) (int) (cipherBytes[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                String result = builder.toString();
                decodeCounterAlt = (decodeCounter + 23) % 128;
                out[0] = result;
                return;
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

    // Decodes an embedded character sequence into out[0].
    private static void decodeChars(String encoded, int seed, Object[] out) {
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharDecoderState state = new CharDecoderState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            decodeCounter = (decodeCounterAlt + 1) % 128;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    decodeCounter = (decodeCounterAlt + 37) % 128;
                    while (true) {
                        int resultIndex = state.index;
                        if (resultIndex >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int counter = decodeCounterAlt + 103;
                        decodeCounter = counter % 128;
                        if (counter % 2 != 0) {
                            result[resultIndex] = (char) (int) values[resultIndex];
                            try {
                                Object[] stepArgs = new Object[2];
                                stepArgs[1] = state;
                                stepArgs[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(75599653);
                                if (method == null) {
                                    int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1891,
                                            (char) (9506 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                    byte nameKey = (byte) (methodNameSeed & 0xa);
                                    byte nameShift = (byte) (nameKey - 2);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameKey, nameShift, (byte) nameShift, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(75599653, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break;
                            }
                            int unused = 19 / 0;
                            continue;
                        }
                        result[resultIndex] = (char) (int) values[resultIndex];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(75599653);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19
                                        - (ViewConfiguration.getEdgeSlop() >> 16), 1892 - Color.blue(0),
                                        (char) (AndroidCharacter.getMirror('0') + 9458));
                                byte nameKey = (byte) (methodNameSeed & 0xa);
                                byte nameShift = (byte) (nameKey - 2);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameKey, nameShift, (byte) nameShift, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(75599653, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                    }
                    break;
                }
                decodeCounter = (decodeCounterAlt + 89) % 128;
                char current = chars[index];
                Map methodCache;
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) current;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1239280812);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                + 35, View.combineMeasuredStates(0, 0) + 1483,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 32352));
                        byte nameKey = (byte) 0;
                        byte nameShift = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameKey, nameShift, (byte) nameShift, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        methodCache.put(-1239280812, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                values[index] = mixed ^ (charKey ^ 0x392357ebaa743defL);
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = methodCache.get(75599653);
                    if (method == null) {
                        int classKey = 18 - android.os.Process.getGidForName("");
                        int classOffset = 1892 - KeyEvent.keyCodeFromString("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) (9507 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte nameKey = (byte) (methodNameSeed & 0xa);
                        byte nameShift = (byte) (nameKey - 2);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(nameKey, nameShift, (byte) nameShift, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(75599653, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e1) {
                    failure = e1;
                }
                break;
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

    // Decodes a reflective method name from the embedded name data into out[0].
    private static void decodeMethodName(short key, int shift, int offsetKey, Object[] out) {
        int current = 114 - key;
        int lengthKey = shift * 4;
        byte[] data = methodNameData;
        int position = 3 - offsetKey * 3;
        byte[] result = new byte[1 - lengthKey];
        int last = 0 - lengthKey;
        int index;
        if (data == null) {
            current += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -data[position];
            index = next;
        }
    }

    public static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 167;
    }

    private static com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> createFetcher(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<ProtectionHttpRequest, ProtectionHttpResponse, IOException> httpClient,
            URL url,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadEncoder,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, ProtectionHttpRequest> challengeRequestFactory,
            com.welrorel.protection.functional.setNavigationOnClickListener<URL, com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.getSuppressed>, ProtectionHttpRequest> submissionRequestBuilder,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, ResponseText> challengeEncoder,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenListener,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> submissionExtras,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> payloadFactory,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> payloadSigner,
            SensorCollector sensorCollector,
            com.welrorel.protection.functional.setLayoutAnimation<ProtectionConfig> protectionConfig) {
        TokenFetcher fetcher = new TokenFetcher(payloadEncoder, contextSupplier, clock,
                FunctionLifter.lift(SubmissionMapper.INSTANCE), httpClient,
                TokenResponseParser.INSTANCE, ChallengeResponseParser.INSTANCE,
                new SubmissionRequestFactory(submissionRequestBuilder, url), tokenListener, challengeRequestFactory, challengeEncoder,
                (URI) com.welrorel.protection.functional.setLayoutDirection.setOnFocusChangeListener(new Object[]{ChallengeEndpoint.INSTANCE,
                url}, -912645512, 912645512, (int) System.currentTimeMillis()), submissionExtras, payloadFactory, payloadSigner, sensorCollector,
                protectionConfig);
        flowCounterAlt = (flowCounter + 105) % 128;
        return fetcher;
    }

    private static com.welrorel.protection.model.setChildDivider failureResult(ProtectionException e) {
        flowCounterAlt = (flowCounter + 29) % 128;
        com.welrorel.protection.model.setChildDivider result = (com.welrorel.protection.model.setChildDivider) com.welrorel.protection.model.setSmoothScrollbarEnabled.setY(new Object[]{e},
                -1238148544, 1238148544, (int) System.currentTimeMillis());
        int counter = flowCounter + 5;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            int unused = 95 / 0;
        }
        return result;
    }

    private static Boolean startsWithPrefix(String text) {
        flowCounter = (flowCounterAlt + 21) % 128;
        byte key = (byte) (51 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int seed = 598052492 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short shift = (short) TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int lengthKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 59;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 896549665;
        Object[] prefixOut = new Object[1];
        decodeString(key, seed, shift, lengthKey, offset, prefixOut);
        Boolean result = text.startsWith(((String) prefixOut[0]).intern());
        int counter = flowCounter + 115;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    private static ProtectionHttpRequest buildChallengeRequest(URL url) {
        flowCounter = (flowCounterAlt + 23) % 128;
        ProtectionHttpRequest request = (ProtectionHttpRequest) ProtectionHttpRequest.dispatch(new Object[]{url,
                withHostEntry(BASE_HEADERS, url)}, -1444273555, 1444273556, (int) System.currentTimeMillis());
        int counter = flowCounterAlt + 87;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    private static Object createFromArgs(Object[] args) {
        com.welrorel.protection.functional.setChildDivider contextSupplier = (com.welrorel.protection.functional.setChildDivider) args[0];
        com.welrorel.protection.functional.setSmoothScrollbarEnabled httpClient = (com.welrorel.protection.functional.setSmoothScrollbarEnabled) args[1];
        URL url = (URL) args[2];
        com.welrorel.protection.functional.setNavigationOnClickListener payloadEncoder = (com.welrorel.protection.functional.setNavigationOnClickListener) args[3];
        com.welrorel.protection.functional.shouldOverrideKeyEvent challengeEncoder = (com.welrorel.protection.functional.shouldOverrideKeyEvent) args[4];
        com.welrorel.protection.functional.setChildDivider clock = (com.welrorel.protection.functional.setChildDivider) args[5];
        com.welrorel.protection.functional.Receiver tokenListener = (com.welrorel.protection.functional.Receiver) args[6];
        com.welrorel.protection.functional.setLayoutAnimation submissionExtras = (com.welrorel.protection.functional.setLayoutAnimation) args[7];
        com.welrorel.protection.functional.shouldOverrideKeyEvent payloadFactory = (com.welrorel.protection.functional.shouldOverrideKeyEvent) args[8];
        com.welrorel.protection.functional.setNavigationOnClickListener payloadSigner = (com.welrorel.protection.functional.setNavigationOnClickListener) args[9];
        SensorCollector sensorCollector = (SensorCollector) args[10];
        com.welrorel.protection.functional.setLayoutAnimation protectionConfig = (com.welrorel.protection.functional.setLayoutAnimation) args[11];
        flowCounterAlt = (flowCounter + 117) % 128;
        com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> fetcher = createFetcher(contextSupplier,
                httpClient, url, payloadEncoder, ChallengeRequestFactory.INSTANCE, SubmissionRequestBuilder.INSTANCE, challengeEncoder,
                clock, tokenListener, submissionExtras, payloadFactory, payloadSigner, sensorCollector, protectionConfig);
        int counter = flowCounterAlt + 57;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return fetcher;
    }

    @Override
    public final Object setX(Object o) {
        flowCounter = (flowCounterAlt + 13) % 128;
        com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>> result = fetch((com.welrorel.protection.functional.setLayoutAnimation) o);
        int counter = flowCounter + 73;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Solves the challenge, submits the signed payload and returns the issued token.
    private com.welrorel.protection.model.setChildDivider<com.welrorel.protection.model.setFilterTouchesWhenObscured> requestToken(com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured> previousToken)
            throws ProtectionException {
        long startTime = clock.onPageCommitVisible().longValue();
        com.welrorel.protection.model.setChildDivider result;
        try {
            Object[] sessionArgs = new Object[2];
            SensorCollector collector = (SensorCollector) (sessionArgs[0] = sensorCollector);
            sessionArgs[1] = com.welrorel.protection.model.setCacheColorHint.shouldOverrideKeyEvent;
            SensorCollector.Session session = (SensorCollector.Session) SensorCollector.dispatch(sessionArgs, 1665983082,
                    -1665983080, System.identityHashCode(collector));
            com.welrorel.protection.model.setNavigationOnClickListener challenge;
            com.welrorel.protection.model.setZ payload;
            byte[] encoded;
            try {
                com.welrorel.protection.model.setX context = contextSupplier.onPageCommitVisible();
                com.welrorel.protection.model.shouldOverrideKeyEvent challengeRequest = (com.welrorel.protection.model.setLayoutAnimation<com.welrorel.protection.model.printStackTrace>) challengeTransform.setX(new com.welrorel.protection.model.printStackTrace(previousToken));
                com.welrorel.protection.functional.shouldOverrideKeyEvent<URL, ProtectionHttpRequest> requestFactory = challengeRequestFactory;
                URI uri = this.challengeUri;
                byte key = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 81);
                int seed = 598052495 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                short shift = (short) TextUtils.indexOf("", "", 0);
                int lengthKey = -58 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = 896549654
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] parameterNameOut = new Object[1];
                decodeString(key, seed, shift, lengthKey, offset, parameterNameOut);
                ProtectionHttpRequest request = requestFactory.setX(UrlBuilder.build(uri,
                        Collections.singletonMap(((String) parameterNameOut[0]).intern(), challengeRequest.setNavigationOnClickListener)));
                ProtectionHttpResponse response = httpClient.setY(request);
                challenge = challengeParser.setY(new ResponseText(requireSuccessBody(response)));
                com.welrorel.protection.model.setOnFocusChangeListener payloadInput = new com.welrorel.protection.model.setOnFocusChangeListener(context,
                        response.metadata, challenge);
                payload = payloadFactory.setX(payloadInput);
                encoded = payloadEncoder.setNavigationOnClickListener(challenge.onPageCommitVisible, payload);
            } catch (Throwable e) {
                try {
                    SensorCollector.Session.dispatch(new Object[]{session}, -1333001394, 1333001394,
                            System.identityHashCode(session));
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            SensorCollector.Session.dispatch(new Object[]{session}, -1333001394, 1333001394, System.identityHashCode(session));
            com.welrorel.protection.model.onPageCommitVisible signed = payloadSigner.setNavigationOnClickListener(payload,
                    encoded);
            Object[] optionArgs = new Object[2];
            com.welrorel.protection.functional.setLayoutAnimation configForOptions = (com.welrorel.protection.functional.setLayoutAnimation) (optionArgs[0] = protectionConfig);
            optionArgs[1] = ConfigOptionMapper.INSTANCE;
            com.welrorel.protection.functional.setLayoutAnimation options = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(optionArgs,
                    -1954393477, 1954393479, System.identityHashCode(configForOptions));
            Object[] extrasArgs = new Object[2];
            com.welrorel.protection.functional.setLayoutAnimation configForExtras = (com.welrorel.protection.functional.setLayoutAnimation) (extrasArgs[0] = protectionConfig);
            extrasArgs[1] = ConfigExtrasMapper.INSTANCE;
            com.welrorel.protection.functional.setLayoutAnimation extras = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(extrasArgs,
                    -1954393477, 1954393479, System.identityHashCode(configForExtras));
            com.welrorel.protection.model.setLayoutAnimation submission = submissionTransform.setX(new com.welrorel.protection.model.getSuppressed(challenge.setY,
                    signed, submissionExtras, options, extras));
            ProtectionHttpResponse submissionResponse = httpClient.setY(submissionRequestFactory.setX(submission));
            com.welrorel.protection.model.setFilterTouchesWhenObscured token = tokenParser.setY(new ResponseText(requireSuccessBody(submissionResponse)));
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setTextAlignment> tokenValues = token.setNavigationOnClickListener;
            ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{tokenValues,
                    TokenValueMapper.INSTANCE}, -1954393477, 1954393479,
                    System.identityHashCode(tokenValues))).setX(tokenListener);
            result = new com.welrorel.protection.model.setChildDivider<>(token, startTime,
                    TimeUnit.SECONDS.toMillis(token.onPageCommitVisible));
            if (!(Boolean) com.welrorel.protection.model.setChildDivider.setX(new Object[]{result,
                    Long.valueOf(clock.onPageCommitVisible().longValue())}, 886575383, -886575381,
                    System.identityHashCode(result))) {
                throw new com.welrorel.protection.model.NetworkFailureException(INVALID_TOKEN_ERROR,
                        clock.onPageCommitVisible().longValue());
            }
        } catch (IOException e) {
            throw new com.welrorel.protection.model.NetworkFailureException(e, clock.onPageCommitVisible().longValue());
        } catch (ChallengeParseException e) {
            throw new com.welrorel.protection.model.InternalFailureException(e,
                    clock.onPageCommitVisible().longValue(),
                    com.welrorel.protection.functional.setLayoutAnimation.setY(Long.valueOf(ONE_SECOND_MILLIS)));
        }
        int counter = flowCounterAlt + 25;
        int counterValue = counter % 128;
        flowCounter = counterValue;
        if (counter % 2 != 0) {
            throw null;
        }
        counterValue += 55;
        flowCounterAlt = counterValue % 128;
        return result;
    }

    private static ProtectionHttpRequest buildSubmissionRequestWith(com.welrorel.protection.functional.setNavigationOnClickListener requestBuilder,
            URL url, com.welrorel.protection.model.setLayoutAnimation submission) {
        flowCounter = (flowCounterAlt + 23) % 128;
        ProtectionHttpRequest request = (ProtectionHttpRequest) requestBuilder.setNavigationOnClickListener(url, submission);
        int counter = flowCounterAlt + 119;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    private static ProtectionHttpRequest buildSubmissionRequestInternal(URL url, com.welrorel.protection.model.setLayoutAnimation submission) {
        flowCounterAlt = (flowCounter + 55) % 128;
        ProtectionHttpRequest request = (ProtectionHttpRequest) ProtectionHttpRequest.dispatch(new Object[]{url,
                withHostEntry(EXTENDED_HEADERS, url), submission.setNavigationOnClickListener}, -1692309180, 1692309183,
                (int) System.currentTimeMillis());
        flowCounterAlt = (flowCounter + 73) % 128;
        return request;
    }

    private static String valueAfterEquals(String text) {
        flowCounter = (flowCounterAlt + 95) % 128;
        String value = text.substring(text.indexOf(61) + 1);
        int counter = flowCounter + 33;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            int unused = 72 / 0;
        }
        return value;
    }

    private static com.welrorel.protection.model.setChildDivider wrapSuccess(com.welrorel.protection.model.setChildDivider result) {
        com.welrorel.protection.model.setChildDivider wrapped = new com.welrorel.protection.model.setChildDivider<>(com.welrorel.protection.functional.setZ.setX((com.welrorel.protection.model.setFilterTouchesWhenObscured) com.welrorel.protection.model.setChildDivider.setX(new Object[]{result},
                -1885620837, 1885620841, System.identityHashCode(result))), result.setX, result.setY);
        int counter = flowCounter + 15;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return wrapped;
    }

    private static Map<String, String> withHostEntry(Map<String, String> headers, URL url) {
        flowCounter = (flowCounterAlt + 55) % 128;
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        byte key = (byte) (-6 - View.getDefaultSize(0, 0));
        int seed = 598052471 - View.combineMeasuredStates(0, 0);
        short shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) - 58;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = 896549654 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] entryArgs = new Object[2];
        Object[] nameOut = new Object[1];
        decodeString(key, seed, shift, lengthKey, offset, nameOut);
        entryArgs[0] = ((String) nameOut[0]).intern();
        entryArgs[1] = url.getHost();
        Map combined = (Map) MapFactory.dispatch(new Object[]{(Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{entries,
                Collections.singleton((Map.Entry) MapFactory.dispatch(entryArgs, 1053514360,
                -1053514360, (int) System.currentTimeMillis()))}}, -106039774, 106039776,
                (int) System.currentTimeMillis())}, -988373935, 988373937, (int) System.currentTimeMillis());
        flowCounter = (flowCounterAlt + 33) % 128;
        return combined;
    }

    private com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>> fetch(com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured> previousToken) {
        com.welrorel.protection.model.setChildDivider result = (com.welrorel.protection.model.setChildDivider) ((com.welrorel.protection.functional.setZ) ((com.welrorel.protection.functional.shouldOverrideKeyEvent) com.welrorel.protection.functional.setAdapter.onPageCommitVisible(new Object[]{new TokenFetchTask(this),
                ProtectionException.class}, -1170068166, 1170068173, (int) System.currentTimeMillis())).setX(previousToken))
                .setX(SuccessResultMapper.INSTANCE)
                .setOnFocusChangeListener(FailureResultMapper.INSTANCE);
        int counter = flowCounter + 1;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            int unused = 88 / 0;
        }
        return result;
    }

    private static Activation createActivation() {
        new ActivationFactory();
        Activation activation = ActivationFactory.create((ConfigSnapshot) ProtectionConfig.dispatch(new Object[0],
                -1033051350, 1033051353, (int) System.currentTimeMillis()));
        flowCounterAlt = (flowCounter + 61) % 128;
        return activation;
    }

    private static Object failureFromArgs(Object[] args) {
        ProtectionException e = (ProtectionException) args[0];
        int counter = flowCounterAlt + 31;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            failureResult(e);
            throw null;
        }
        com.welrorel.protection.model.setChildDivider result = failureResult(e);
        flowCounterAlt = (flowCounter + 101) % 128;
        return result;
    }

    private static String tokenValue(com.welrorel.protection.model.setTextAlignment token) {
        int counter = flowCounterAlt = (flowCounter + 119) % 128;
        String value = token.setNavigationOnClickListener;
        flowCounter = (counter + 15) % 128;
        return value;
    }

    public static com.welrorel.protection.model.setChildDivider wrapResult(com.welrorel.protection.model.setChildDivider result) {
        return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{result}, -1699633547,
                1699633549, (int) System.currentTimeMillis());
    }

    public static ProtectionView createView(ProtectionConfig config) {
        int counter = flowCounter + 19;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            ProtectionView view = (ProtectionView) dispatch(new Object[0], -994315121, 994315121,
                    (int) System.currentTimeMillis());
            throw null;
        }
        return (ProtectionView) dispatch(new Object[0], -994315121, 994315121,
                (int) System.currentTimeMillis());
    }

    private static com.welrorel.protection.functional.setLayoutAnimation parseLongInternal(String text) {
        int counter = flowCounterAlt + 11;
        flowCounter = counter % 128;
        int parity = counter % 2;
        com.welrorel.protection.functional.setLayoutAnimation parsed;
        parse: {
            try {
                if (parity == 0) {
                    parsed = com.welrorel.protection.functional.setLayoutAnimation.setY(Long.valueOf(Long.parseLong(text)));
                    break parse;
                }
                parsed = com.welrorel.protection.functional.setLayoutAnimation.setY(Long.valueOf(Long.parseLong(text)));
            } catch (NumberFormatException e) {
                return com.welrorel.protection.functional.setLayoutAnimation.setX();
            }
            int unused = 91 / 0;
        }
        int counterAfter = flowCounterAlt + 5;
        flowCounter = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            throw null;
        }
        return parsed;
    }

    public static com.welrorel.protection.model.setChildDivider fetchTokenFor(TokenFetcher fetcher,
            com.welrorel.protection.functional.setLayoutAnimation previousToken) {
        try {
            int counter = flowCounterAlt + 51;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                fetcher.requestToken(previousToken);
                throw null;
            }
            com.welrorel.protection.model.setChildDivider<com.welrorel.protection.model.setFilterTouchesWhenObscured> result = fetcher.requestToken(previousToken);
            int counterAfter = flowCounterAlt + 87;
            flowCounter = counterAfter % 128;
            if (counterAfter % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static com.welrorel.protection.functional.setLayoutAnimation parseRetryAfter(String text) {
        int counter = flowCounterAlt + 21;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            parseLongInternal(text);
            throw null;
        }
        com.welrorel.protection.functional.setLayoutAnimation parsed = parseLongInternal(text);
        flowCounterAlt = (flowCounter + 31) % 128;
        return parsed;
    }

    public static com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setFilterTouchesWhenObscured>, com.welrorel.protection.model.setChildDivider<com.welrorel.protection.functional.setZ<com.welrorel.protection.model.setFilterTouchesWhenObscured, ProtectionException>>> newInstance(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setX> contextSupplier,
            com.welrorel.protection.functional.setSmoothScrollbarEnabled<ProtectionHttpRequest, ProtectionHttpResponse, IOException> httpClient,
            URL url,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> payloadEncoder,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.printStackTrace, ResponseText> challengeEncoder,
            com.welrorel.protection.functional.setChildDivider<Long> clock,
            com.welrorel.protection.functional.Receiver<String> tokenListener,
            com.welrorel.protection.functional.setLayoutAnimation<com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled> submissionExtras,
            com.welrorel.protection.functional.shouldOverrideKeyEvent<com.welrorel.protection.model.setOnFocusChangeListener, com.welrorel.protection.model.setZ> payloadFactory,
            com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setZ, byte[], com.welrorel.protection.model.onPageCommitVisible> payloadSigner,
            SensorCollector sensorCollector,
            com.welrorel.protection.functional.setLayoutAnimation<ProtectionConfig> protectionConfig) {
        return (com.welrorel.protection.functional.shouldOverrideKeyEvent) dispatch(new Object[]{contextSupplier,
                httpClient, url, payloadEncoder, challengeEncoder, clock, tokenListener, submissionExtras, payloadFactory,
                payloadSigner, sensorCollector, protectionConfig},
                -816984217, 816984218, (int) System.currentTimeMillis());
    }

    private static ProtectionView createViewInternal() {
        return (ProtectionView) dispatch(new Object[0], -994315121, 994315121,
                (int) System.currentTimeMillis());
    }

    // Routes a call to the helper selected by the three keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = (third | notFirst | notSecond) * 591
                + ((~(first | second) | ~(notFirst | notSecond | ~third)) * -591 + (~(notFirst | second) * -1182 + (second * -590 + first * 592)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            result = new ProtectionViewFactory()
                                    .create((ConfigSnapshot) ProtectionConfig.dispatch(new Object[0],
                                    -1033051350, 1033051353, (int) System.currentTimeMillis()));
                            flowCounter = (flowCounterAlt + 67) % 128;
                        } else {
                            result = buildSubmissionRequestFromArgs(args);
                        }
                    } else {
                        result = failureFromArgs(args);
                    }
                } else {
                    result = tokenValueFromArgs(args);
                }
            } else {
                result = wrapSuccessFromArgs(args);
            }
        } else {
            result = createFromArgs(args);
        }
        return result;
    }

    private static Object wrapSuccessFromArgs(Object[] args) {
        com.welrorel.protection.model.setChildDivider result = (com.welrorel.protection.model.setChildDivider) args[0];
        flowCounterAlt = (flowCounter + 91) % 128;
        com.welrorel.protection.model.setChildDivider wrapped = wrapSuccess(result);
        int counter = flowCounterAlt + 75;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return wrapped;
    }

    private static Object buildSubmissionRequestFromArgs(Object[] args) {
        com.welrorel.protection.functional.setNavigationOnClickListener requestBuilder = (com.welrorel.protection.functional.setNavigationOnClickListener) args[0];
        URL url = (URL) args[1];
        com.welrorel.protection.model.setLayoutAnimation submission = (com.welrorel.protection.model.setLayoutAnimation) args[2];
        int counter = flowCounterAlt + 43;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            buildSubmissionRequestWith(requestBuilder, url, submission);
            throw null;
        }
        return buildSubmissionRequestWith(requestBuilder, url, submission);
    }

    public static Boolean hasPrefix(String text) {
        flowCounterAlt = (flowCounter + 17) % 128;
        Boolean result = startsWithPrefix(text);
        int counter = flowCounterAlt + 87;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static Activation activation(ProtectionConfig config) {
        int counter = flowCounterAlt + 43;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            createActivation();
            throw null;
        }
        return createActivation();
    }

    public static com.welrorel.protection.model.setChildDivider toFailureResult(ProtectionException e) {
        return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{e}, -740502340, 740502344,
                (int) System.currentTimeMillis());
    }

    // Returns the body of a successful response, otherwise throws with the retry delay taken from the headers.
    private String requireSuccessBody(ProtectionHttpResponse response)
            throws com.welrorel.protection.model.InternalFailureException {
        int counterBase = flowCounter;
        int counter = counterBase + 39;
        flowCounterAlt = counter % 128;
        if (counter % 2 == 0) {
            boolean successful = response.successful;
            throw null;
        }
        if (response.successful) {
            String body = response.body;
            counterBase += 27;
            flowCounterAlt = counterBase % 128;
            return body;
        }
        Object[] delayArgs = new Object[2];
        Object[] valueArgs = new Object[2];
        Object[] filterArgs = new Object[2];
        Object[] headerArgs = new Object[2];
        Map<String, List<String>> headers = response.headers;
        int headerSeed = 32237 - Color.green(0);
        Object[] headerNameOut = new Object[1];
        decodeChars("", headerSeed, headerNameOut);
        com.welrorel.protection.functional.setLayoutAnimation headerValues = (com.welrorel.protection.functional.setLayoutAnimation) (headerArgs[0] = com.welrorel.protection.functional.setLayoutAnimation.setNavigationOnClickListener((List<String>) headers.get(((String) headerNameOut[0])
                .intern())));
        headerArgs[1] = Collections.emptyList();
        filterArgs[0] = (Iterable) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(headerArgs,
                1708621987, -1708621986, System.identityHashCode(headerValues));
        filterArgs[1] = RetryAfterPrefixFilter.INSTANCE;
        com.welrorel.protection.functional.setLayoutAnimation retryHeader = (com.welrorel.protection.functional.setLayoutAnimation) (valueArgs[0] = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.onPageCommitVisible.setOnFocusChangeListener(filterArgs,
                1534515937, -1534515936, (int) System.currentTimeMillis()));
        valueArgs[1] = RetryAfterValueExtractor.INSTANCE;
        com.welrorel.protection.functional.setLayoutAnimation retrySeconds = (com.welrorel.protection.functional.setLayoutAnimation) (delayArgs[0] = ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(valueArgs,
                -1954393477, 1954393479, System.identityHashCode(retryHeader))).setX(RetryAfterParser.INSTANCE));
        TimeUnit unit = TimeUnit.SECONDS;
        delayArgs[1] = new TimeUnitToMillis(unit);
        com.welrorel.protection.functional.setLayoutAnimation retryDelay = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(delayArgs,
                -1954393477, 1954393479, System.identityHashCode(retrySeconds));
        StringBuilder builder = new StringBuilder();
        int messageSeed = TextUtils.indexOf("", '0', 0) + 30972;
        Object[] messageOut = new Object[1];
        decodeChars("",
                messageSeed, messageOut);
        String message = builder.append(((String) messageOut[0]).intern()).append(response.statusCode).toString();
        IOException e = new IOException(message);
        long now = clock.onPageCommitVisible().longValue();
        throw new com.welrorel.protection.model.InternalFailureException(e, now, retryDelay);
    }

    private static Object tokenValueFromArgs(Object[] args) {
        com.welrorel.protection.model.setTextAlignment token = (com.welrorel.protection.model.setTextAlignment) args[0];
        int counter = flowCounterAlt + 3;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            tokenValue(token);
            throw null;
        }
        return tokenValue(token);
    }

    public static void initCipherData() {
        cipherShift = -677114961;
        tableOffset = 489404284;
        cipherKey = 201226871;
        cipherBytes = new byte[]{};
        charKey = -4218825815062204564L;
    }

    public static String extractValue(String text) {
        int counter = flowCounter + 121;
        flowCounterAlt = counter % 128;
        int parity = counter % 2;
        String value = valueAfterEquals(text);
        if (parity == 0) {
            int unused = 89 / 0;
        }
        return value;
    }

    public static String getTokenValue(com.welrorel.protection.model.setTextAlignment token) {
        return (String) dispatch(new Object[]{token}, -1027040070, 1027040073,
                (int) System.currentTimeMillis());
    }

    public static ProtectionHttpRequest createChallengeRequest(URL url) {
        int counter = flowCounterAlt + 37;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            buildChallengeRequest(url);
            throw null;
        }
        ProtectionHttpRequest request = buildChallengeRequest(url);
        int counterAfter = flowCounter + 101;
        flowCounterAlt = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return request;
    }

    public static ProtectionHttpRequest createSubmissionRequestWith(com.welrorel.protection.functional.setNavigationOnClickListener requestBuilder,
            URL url, com.welrorel.protection.model.setLayoutAnimation submission) {
        return (ProtectionHttpRequest) dispatch(new Object[]{requestBuilder, url, submission}, 600778353, -600778348,
                (int) System.currentTimeMillis());
    }

    public static ProtectionHttpRequest createSubmissionRequest(URL url,
            com.welrorel.protection.model.setLayoutAnimation submission) {
        flowCounter = (flowCounterAlt + 45) % 128;
        ProtectionHttpRequest request = buildSubmissionRequestInternal(url, submission);
        int counter = flowCounterAlt + 91;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return request;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
