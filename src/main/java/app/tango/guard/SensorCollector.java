package app.tango.guard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class SensorCollector implements DataCollector {
    private static com.welrorel.protection.functional.setLayoutAnimation<SensorCollector> instance;
    private static int charOffset;
    private static int indexOffset;
    private static int decoderSeed;
    private final SensorManager sensorManager;
    private final List<SensorListener> sensorListeners;
    private ScheduledExecutorService executor;
    private com.welrorel.protection.functional.setLayoutAnimation<Future<CollectionResult>> pendingResult;
    private com.welrorel.protection.functional.setLayoutAnimation<CollectionResult> result;
    private StateCollector stateCollector;
    private ContextCollector contextCollector;
    private static int stateA;
    private static int stateB;
    // Control-flow counters; their parity selects between equivalent or trapping branches.
    private static int flowState;

    private static byte[] stringBytes;
    private static int stringKey;
    private static short[] encodedChars;
    private static byte[] encodedBytes;
    private static int flowStep;

    private SensorCollector(Context context) {
        sensorListeners = new ArrayList<>();
        executor = Executors.newScheduledThreadPool(1);
        pendingResult = com.welrorel.protection.functional.setLayoutAnimation.setX();
        result = com.welrorel.protection.functional.setLayoutAnimation.setX();
        byte mask = (byte)(-38 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
        int seed = View.resolveSize(0, 0) - 1670184235;
        short shift = (short)(-1 - TextUtils.indexOf((CharSequence) "", '0'));
        int lengthKey = -76 - (ViewConfiguration.getEdgeSlop() >> 16);
        int offset = -531945238 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] decoded = new Object[1];
        decodeString(mask, seed, shift, lengthKey, offset, decoded);
        String serviceName = ((String) decoded[0]).intern();
        this.sensorManager = (SensorManager) context.getSystemService(serviceName);
        this.addSensor(4);
        this.addSensor(11);
        this.stateCollector = new StateCollector();
        this.contextCollector = new ContextCollector(context);
    }

    private void unregisterListeners(HandlerThread handlerThread) {
        int i = flowState + 79;
        flowStep = i % 128;
        Iterator<SensorListener> iterator;
        if (i % 2 == 0) {
            iterator = this.sensorListeners.iterator();
            int trap = 97 / 0;
        } else {
            iterator = this.sensorListeners.iterator();
        }
        flowState = (flowStep + 59) % 128;

        while(iterator.hasNext()) {
            SensorListener listener = iterator.next();
            Object[] args = new Object[]{listener, this.sensorManager};
            SensorListener.dispatch(args, -1756856431, 1756856435, System.identityHashCode(listener));
        }

        handlerThread.interrupt();
        int step = flowState + 107;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private CollectionResult collectResult(HandlerThread handlerThread) throws Exception {
        this.unregisterListeners(handlerThread);
        List<SensorData> oldRecords = this.readSensorData();
        StateSnapshot state = this.stateCollector.collect();
        ContextSnapshot contextSnapshot = this.contextCollector.collect();
        CollectionResult collected = new CollectionResult(oldRecords, state, contextSnapshot);
        this.result = com.welrorel.protection.functional.setLayoutAnimation.setY(collected);
        flowState = (flowStep + 37) % 128;
        return collected;
    }

    public static CollectionResult runMonitor(SensorCollector sensorCollector, HandlerThread handlerThread) {
        return (CollectionResult) dispatch(new Object[]{sensorCollector, handlerThread}, 2119423953, -2119423953, (int) System.currentTimeMillis());
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(byte mask, int seed, short shift, int lengthKey, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int charKey = charOffset;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[]{lengthKey, charKey};
                    Map cache = Reflector.methodCache;
                    Object method = cache.get(-1570301664);
                    if (method == null) {
                        Class type = (Class) Reflector.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56,
                                Drawable.resolveOpacity(0, 0) + 1295,
                                (char) ((android.os.Process.myPid() >> 22) + 20992));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeChunk(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[]{int.class, int.class};
                        method = type.getMethod(methodName, types);
                        cache.put(-1570301664, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }

                int reversed = length == -1 ? 1 : 0;
                if (reversed != 0) {
                    stateB = (stateA + 97) % 128;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int k = 0; k < count; k++) {
                            byte value = bytes[k];
                            byte convertedValue;
                            try {
                                Object[] args = new Object[]{(int) value};
                                Map cache = Reflector.methodCache;
                                Object method = cache.get(199365048);
                                if (method == null) {
                                    Class type = (Class) Reflector.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 19,
                                            Color.alpha(0) + 2258,
                                            (char) (3209 - View.combineMeasuredStates(0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    decodeChunk(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(199365048, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            converted[k] = convertedValue;
                        }
                        bytes = converted;
                    }

                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int indexKey = indexOffset;
                        int index;
                        try {
                            Object[] args = new Object[]{offset, indexKey};
                            Map cache = Reflector.methodCache;
                            Object method = cache.get(-1570301664);
                            if (method == null) {
                                Class type = (Class) Reflector.loadClass(KeyEvent.getDeadChar(0, 0) + 56,
                                        1294 - TextUtils.indexOf((CharSequence) "", '0'),
                                        (char) (20991 - ExpandableListView.getPackedPositionChild(0L)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeChunk(first, second, (byte) second, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[]{int.class, int.class};
                                method = type.getMethod(methodName, types);
                                cache.put(-1570301664, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (charOffset ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        length = (short) ((short) (int) (encodedChars[offset
                                + (int) (indexOffset ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (charOffset ^ 0x82b4f4dbd7a40b96L));
                    }
                }

                if (length > 0) {
                    int position = offset + length - 2 + (int) (indexOffset ^ 0x82b4f4dbd7a40b96L);
                    int extra;
                    if (reversed != 0) {
                        stateB = (stateA + 85) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = position + extra;
                    int seedKey = decoderSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[]{state, seed, seedKey, builder};
                        Map cache = Reflector.methodCache;
                        Object method = cache.get(-1495811769);
                        if (method == null) {
                            Class type = (Class) Reflector.loadClass(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    844 - TextUtils.indexOf((CharSequence) "", (CharSequence) ""),
                                    (char) (7367 - TextUtils.indexOf((CharSequence) "", (CharSequence) "")));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] name = new Object[1];
                            decodeChunk(first, second, (byte) (second - 2), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[]{Object.class, int.class, int.class, Object.class};
                            method = type.getMethod(methodName, types);
                            cache.put(-1495811769, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }

                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = stateA + 123;
                        stateB = step % 128;
                        int count;
                        byte[] converted;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            converted = new byte[count];
                        } else {
                            count = bytes.length;
                            converted = new byte[count];
                        }
                        for (int k = 0; k < count; k++) {
                            converted[k] = (byte) (int) (bytes[k] ^ 0x82b4f4dbd7a40b96L);
                        }
                        bytes = converted;
                    }

                    int useBytes;
                    if (bytes != null) {
                        int step = stateB + 7;
                        stateA = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }

                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedChars[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw failure;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes a short name from stringBytes and stores it in out[0].
    private static void decodeChunk(short count, int base, int offset, Object[] out) {
        int value = base + 97;
        int index = 3 - offset * 3;
        int span = count * 3;
        byte[] data = stringBytes;
        byte[] decoded = new byte[1 - span];
        int last = 0 - span;
        int position;
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte next = data[index];
            position++;
            value = next + value;
        }
    }

    public static com.welrorel.protection.functional.setZ<SensorCollector, IllegalStateException> create(Context context) {
        int i = (flowState + 45) % 128;
        flowStep = i;
        if (i % 2 == 0) {
            Object[] args = new Object[]{instance};
            ((Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args, -894174668,
                    894174668, System.identityHashCode(args[0]))).getClass();
            throw null;
        }

        Object[] args = new Object[]{instance};
        if ((Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args, -894174668,
                894174668, System.identityHashCode(args[0]))) {
            byte mask = (byte)(-29 - View.combineMeasuredStates(0, 0));
            float minVolume = AudioTrack.getMinVolume();
            int seed = -1670184285 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            short shift = (short)(1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()));
            int lengthKey = TextUtils.indexOf((CharSequence) "", (CharSequence) "") - 21;
            int offset = -531945298 + KeyEvent.keyCodeFromString("");
            Object[] decoded = new Object[1];
            decodeString(mask, seed, shift, lengthKey, offset, decoded);
            String message = ((String) decoded[0]).intern();
            com.welrorel.protection.functional.setZ failure = com.welrorel.protection.functional.setZ.setNavigationOnClickListener(new IllegalStateException(message));
            int step = (flowStep + 87) % 128;
            flowState = step;
            if (step % 2 != 0) {
                throw null;
            }

            return failure;
        } else {
            SensorCollector collector = new SensorCollector(context);
            Object[] created = new Object[]{collector};
            instance = com.welrorel.protection.functional.setLayoutAnimation.setY(collector);
            return (com.welrorel.protection.functional.setZ) com.welrorel.protection.functional.setZ.onPageCommitVisible(created, 1308581058, -1308581057, (int) System.currentTimeMillis());
        }
    }

    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        return invokeCollect(objArr);
    }

    private void addSensor(int i) {
        SensorListener listener = new SensorListener(i);
        this.sensorListeners.add(listener);
        flowState = (flowStep + 125) % 128;
    }

    private static Object invokeCollect(Object[] objArr) {
        try {
            SensorCollector collector = (SensorCollector) objArr[0];
            HandlerThread handlerThread = (HandlerThread) objArr[1];
            int i = (flowStep + 21) % 128;
            flowState = i;
            if (i % 2 != 0) {
                collector.collectResult(handlerThread);
                throw null;
            }

            CollectionResult collected = collector.collectResult(handlerThread);
            int step = (flowStep + 13) % 128;
            flowState = step;
            if (step % 2 != 0) {
                throw null;
            }

            return collected;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Registers every sensor listener on a new handler thread and schedules collection after one second.
    @Override
    public final void start() {
        byte mask = (byte)(43 + (ViewConfiguration.getScrollBarSize() >> 8));
        int seed = -1670184284 + ExpandableListView.getPackedPositionType(0L);
        short shift = (short)View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthKey = TextUtils.indexOf((CharSequence) "", '0', 0) - 64;
        int offset = -531945232 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout());
        Object[] decoded = new Object[1];
        decodeString(mask, seed, shift, lengthKey, offset, decoded);
        String threadName = ((String) decoded[0]).intern();
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        Iterator<SensorListener> iterator = this.sensorListeners.iterator();
        flowStep = (flowState + 51) % 128;

        while (iterator.hasNext()) {
            flowStep = (flowState + 9) % 128;
            SensorListener listener = iterator.next();
            Object[] args = new Object[]{listener, this.sensorManager, handler};
            SensorListener.dispatch(args, -1164143810, 1164143810, System.identityHashCode(listener));
        }

        CollectTask task = new CollectTask(this, handlerThread);
        this.pendingResult = com.welrorel.protection.functional.setLayoutAnimation.setY(this.executor.schedule(task,
                1000L, TimeUnit.MILLISECONDS));
    }

    static {
        initStringData();
        stateA = 0;
        stateB = 1;
        flowState = 0;
        flowStep = 1;
        initDecoderKeys();
        instance = com.welrorel.protection.functional.setLayoutAnimation.setX();
        flowState = (flowStep + 125) % 128;
    }

    public static void initStringData() {
        stringBytes = new byte[]{};
        stringKey = 16;
    }

    public static void initDecoderKeys() {
        charOffset = -677114940;
        indexOffset = -938419004;
        decoderSeed = -1272383992;
        encodedBytes = new byte[]{};
    }

    @Override
    public final com.welrorel.protection.functional.setLayoutAnimation<Future<CollectionResult>> getResult() {
        int i = flowStep + 73;
        flowState = i % 128;
        if (i % 2 != 0) {
            Object[] args = new Object[]{this.result};
            boolean present = (Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args,
                    -894174668, 894174668, System.identityHashCode(args[0]));
            int trap = 30 / 0;
            if (!present) {
                return this.pendingResult;
            }
        } else {
            Object[] args = new Object[]{this.result};
            if (!(Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args, -894174668,
                    894174668, System.identityHashCode(args[0]))) {
                return this.pendingResult;
            }
        }

        int step = flowState + 5;
        flowStep = step % 128;
        com.welrorel.protection.functional.setLayoutAnimation mapped;
        if (step % 2 == 0) {
            Object[] args = new Object[]{this.result, ResultToFuture.INSTANCE};
            mapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args,
                    -1954393477, 1954393479, System.identityHashCode(args[0]));
            int trap = 20 / 0;
        } else {
            Object[] args = new Object[]{this.result, ResultToFuture.INSTANCE};
            mapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(args,
                    -1954393477, 1954393479, System.identityHashCode(args[0]));
        }
        return mapped;
    }

    private List<SensorData> readSensorData() {
        flowStep = (flowState + 117) % 128;
        List sensorData = this.sensorListeners.stream().map(SensorDataMapper.INSTANCE).collect(Collectors.toList());
        flowStep = (flowState + 121) % 128;
        return sensorData;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
