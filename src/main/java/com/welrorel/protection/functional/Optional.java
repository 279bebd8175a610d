package com.welrorel.protection.functional;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.CipherState;
import app.tango.runtime.ClassResolver;
import app.tango.runtime.Dispatcher;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Optional<T> implements Iterable<T> {
    private static byte[] byteTable;
    private static int byteTableTag;
    private static long seed;
    private static char[] chars;
    private static int sequenceStart;
    private static int sequenceStep;
    // Counters that drive the branch checks spread through this class
    private static int stateA;
    private static int stateB;
    private static final Optional<Object> EMPTY;
    private static final NoSuchElementException missing;
    private final T value;

    static {
        initByteTable();
        sequenceStart = 0;
        sequenceStep = 1;
        stateA = 0;
        stateB = 1;
        initCharTable();
        EMPTY = new Optional<>(null);
        missing = new NoSuchElementException();
        int counter = stateA + 37;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    private Optional(T value) {
        this.value = value;
    }

    // Decodes a string from the char table with helpers that are looked up by reflection
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            long[] buffer = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                char encoded = chars[offset + index];
                Map methodCache;
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(736110114);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ClassResolver.loadClass(18 - (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1370,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63271));
                        Object[] name = new Object[1];
                        decodeName((short) 0, (byte) 0, -1, name);
                        method = type.getMethod((String) name[0], int.class);
                        methodCache.put(736110114, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long mixedValue;
                try {
                    Object[] args = {mixed, (long) state.index, seed, (int) key};
                    Object method = methodCache.get(-1035880967);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(View.MeasureSpec.getMode(0) + 19,
                                1891 - TextUtils.indexOf("", '0', 0, 0), (char) (9506 - TextUtils.indexOf("", "")));
                        Object[] name = new Object[1];
                        decodeName((short) 51, (byte) 0, -1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        methodCache.put(-1035880967, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                buffer[index] = mixedValue;
                try {
                    Object[] args = {state, state};
                    Object method = methodCache.get(1912349951);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ClassResolver.loadClass(
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20,
                                1834 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName((short) 52, (byte) 0, -1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1912349951, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] result = new char[length];
            state.index = 0;
            sequenceStart = (sequenceStep + 9) % 128;
            while (state.index < length) {
                int index = state.index;
                sequenceStep = (sequenceStart + 77) % 128;
                result[index] = (char) buffer[index];
                try {
                    Object[] args = {state, state};
                    Map methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(1912349951);
                    if (method == null) {
                        int first = TextUtils.lastIndexOf("", '0') + 20;
                        int second = TextUtils.getCapsMode("", 0, 0) + 1835;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ClassResolver.loadClass(first, second,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                        Object[] name = new Object[1];
                        decodeName((short) 52, (byte) 0, -1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(1912349951, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table
    private static void decodeName(short base, byte count, int position, Object[] out) {
        int current = 118 - base;
        int cursor = position + 4;
        byte[] table = byteTable;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            current = cursor + last;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[cursor];
            index = next;
            current += delta;
        }
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
        byteTableTag = 193;
    }

    public static void initCharTable() {
        chars = new char[]{};
        seed = 3811127687443245972L;
    }

    public static <T> Optional<T> ofNullable(T value) {
        if (value != null) {
            int counter = stateA + 57;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                of(value);
                throw null;
            }
            return of(value);
        }
        Optional<T> empty = empty();
        int counter = stateB + 33;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return empty;
    }

    // 1 returns the value or the fallback, 2 maps the value, anything else checks presence
    public static Object dispatch(Object[] args, int methodId, int literalId, int salt) {
        int notMethodId = ~methodId;
        int notSalt = ~salt;
        int selector = (~(notMethodId | salt) | ~(literalId | notSalt)) * 333
                + ((~(notMethodId | notSalt) | ~(literalId | salt)) * 333
                + (notMethodId * -333 + (literalId * 334 + methodId * -665)));
        Object result;
        if (selector != 1) {
            result = selector != 2 ? checkPresent(args) : mapValue(args);
        } else {
            Optional optional = (Optional) args[0];
            result = args[1];
            int counter = (stateA + 67) % 128;
            stateB = counter;
            Object current = optional.value;
            if (current != null) {
                counter += 71;
                stateA = counter % 128;
                result = current;
            }
        }
        return result;
    }

    public static <T> Optional<T> empty() {
        Optional empty = EMPTY;
        stateB = (stateA + 61) % 128;
        return empty;
    }

    public static <T> Optional<T> of(T value) {
        Optional optional = new Optional<>(Dispatcher.dispatch(new Object[]{value}, 348106443, -348106443,
                (int) System.currentTimeMillis()));
        int counter = stateA + 27;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int fault = 53 / 0;
        }
        return optional;
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = stateB + 101;
        int next = counter % 128;
        stateA = next;
        if (counter % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            next += 39;
            stateB = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (Optional.class == obj.getClass()) {
                Optional optional = (Optional) obj;
                T current = this.value;
                Object other = optional.value;
                if (current != null) {
                    boolean equals = current.equals(other);
                    int check = stateB + 59;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        int fault = 96 / 0;
                    }
                    return equals;
                }
                return other == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = stateB;
        int check = counter + 109;
        stateA = check % 128;
        if (check % 2 != 0) {
            T current = this.value;
            int fault = 68 / 0;
            if (current == null) {
                return 0;
            }
        } else if (this.value == null) {
            return 0;
        }
        counter += 3;
        stateA = counter % 128;
        return this.value.hashCode();
    }

    @Override
    public final Iterator<T> iterator() {
        if ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))) {
            stateB = (stateA + 121) % 128;
            return Collections.singletonList(this.value).iterator();
        }
        Iterator iterator = Collections.emptyList().iterator();
        stateB = (stateA + 113) % 128;
        return iterator;
    }

    public final T getValue() {
        int counter = stateA + 9;
        int next = counter % 128;
        stateB = next;
        if (counter % 2 == 0) {
            throw null;
        }
        T current = this.value;
        next += 3;
        stateA = next % 128;
        if (next % 2 != 0) {
            int fault = 47 / 0;
        }
        return current;
    }

    @Override
    public final String toString() {
        int counter = stateA + 49;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                    System.identityHashCode(this))).booleanValue();
            throw null;
        }
        if ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))) {
            StringBuilder builder = new StringBuilder();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char prefixKey = (char) (23964 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int prefixOffset = 1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            int prefixLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] prefix = new Object[1];
            decodeString(prefixKey, prefixOffset, prefixLength, prefix);
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(this.value);
            long actionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            char suffixKey = (char) (1 - (actionKeyTimeout1 < 0L ? -1 : actionKeyTimeout1 == 0L ? 0 : 1));
            int suffixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            int suffixLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] suffix = new Object[1];
            decodeString(suffixKey, suffixOffset, suffixLength, suffix);
            String text = withValue.append(((String) suffix[0]).intern()).toString();
            int check = stateA + 27;
            stateB = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return text;
        }
        char emptyKey = (char) (34064 - (ViewConfiguration.getTouchSlop() >> 8));
        int emptyOffset = 6 - TextUtils.indexOf("", "");
        int emptyLength = View.getDefaultSize(0, 0) + 4;
        Object[] emptyText = new Object[1];
        decodeString(emptyKey, emptyOffset, emptyLength, emptyText);
        return ((String) emptyText[0]).intern();
    }

    private static Object checkPresent(Object[] args) {
        Optional optional = (Optional) args[0];
        int counter = stateB;
        int check = counter + 115;
        stateA = check % 128;
        int parity = check % 2;
        Object current = optional.value;
        if (parity != 0) {
            throw null;
        }
        if (current != null) {
            counter++;
            stateA = counter % 128;
            int nextParity = counter % 2;
            return Boolean.TRUE;
        }
        counter += 51;
        stateA = counter % 128;
        return Boolean.FALSE;
    }

    private static Object mapValue(Object[] args) {
        Optional optional = (Optional) args[0];
        Function function = (Function) args[1];
        int counter = stateB;
        stateA = (counter + 61) % 128;
        Object current = optional.value;
        if (current != null) {
            counter += 107;
            stateA = counter % 128;
            return of(function.apply(current));
        }
        counter += 105;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return optional;
    }

    public final T orElse(T other) {
        return (T) dispatch(new Object[]{this, other}, 1708621987, -1708621986, System.identityHashCode(this));
    }

    public final <U> Optional<U> flatMap(Function<? super T, Optional<U>> mapper) {
        int counter = stateB;
        stateA = (counter + 19) % 128;
        T current = this.value;
        if (current != null) {
            counter += 31;
            stateA = counter % 128;
            return mapper.apply(current);
        }
        return (Optional<U>) this;
    }

    public final <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return (Optional) dispatch(new Object[]{this, mapper}, -1954393477, 1954393479, System.identityHashCode(this));
    }

    public final T orElseGet(Supplier<? extends T> supplier) {
        stateA = (stateB + 23) % 128;
        if (this.value != null) {
            return this.value;
        }
        T t = supplier.get();
        stateA = (stateB + 65) % 128;
        return t;
    }

    public final boolean isEmpty() {
        int counter = (stateB + 43) % 128;
        stateA = counter;
        if (this.value == null) {
            counter += 59;
            stateB = counter % 128;
            return counter % 2 != 0;
        }
        return false;
    }

    public final Optional<T> ifPresent(Receiver<? super T> consumer) {
        int counter = stateB + 79;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        T current = this.value;
        if (current != null) {
            consumer.accept(current);
        }
        int check = stateB + 31;
        stateA = check % 128;
        if (check % 2 != 0) {
            int fault = 67 / 0;
        }
        return this;
    }

    public final T get() throws NoSuchElementException {
        int counter = (stateB + 25) % 128;
        stateA = counter;
        T current = this.value;
        if (current == null) {
            throw missing;
        }
        counter += 117;
        stateB = counter % 128;
        return current;
    }

    public final boolean isPresent() {
        return ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))).booleanValue();
    }

    public final Optional<T> or(Supplier<Optional<T>> supplier) {
        int counter = stateB + 37;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            boolean present = (Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                    System.identityHashCode(this));
            int fault = 48 / 0;
            if (!present) {
                return supplier.get();
            }
        } else if (!(Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))) {
            return supplier.get();
        }
        int check = stateB + 15;
        stateA = check % 128;
        if (check % 2 != 0) {
            int fault = 42 / 0;
        }
        return this;
    }

    // Throws any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
