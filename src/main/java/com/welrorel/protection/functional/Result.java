package com.welrorel.protection.functional;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.DecoderState;
import app.tango.runtime.Dispatcher;
import app.tango.runtime.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A value object that can either hold a value of {@code T}, or an
 * exception.
 *
 * @param <T> the type of the element held when the operation is
 *            successful
 * @param <E> the type of the exception held when the operation
 *            fails
 */
public final class Result<T, E extends Exception> implements Iterable<T> {
    private static byte[] nameTable;
    private static int nameSeed;
    private static short[] encodedShorts;
    private static int cipherCounterA;
    private static int cipherCounterB;
    private static int counterA;
    private static int counterB;
    private static int cipherKey;
    private static int cipherOffset;
    private static int cipherSeed;
    private static byte[] encodedBytes;

    private final T value;
    private final E exception;

    static {
        initNameTable();
        cipherCounterA = 0;
        cipherCounterB = 1;
        counterA = 0;
        counterB = 1;
        cipherKey = -677114995;
        cipherOffset = -546436321;
        cipherSeed = -686194067;
        encodedBytes = new byte[]{};
    }

    private Result(T value, E exception) {
        this.value = value;
        this.exception = exception;
    }

    /**
     * Creates a {@link Result} object that holds a
     * value of the given type indicating a successful operation
     *
     * @param value the element held when the operation is
     *              successful
     * @param <T>   the type of the element held when the operation is
     *              successful
     * @param <E>   type of the exception
     * @return a {@link Result} object that holds
     * a value of the given type.
     */
    public static <T, E extends Exception> Result<T, E> of(T value) {
        return (Result) dispatch(new Object[]{value}, 1308581058, -1308581057, (int) System.currentTimeMillis());
    }

    /**
     * Creates a {@link Result} object that holds the
     * given exception
     *
     * @param e   the exception held when the operation has
     *            failed
     * @param <E> the type of the exception
     * @param <T> the type of the element held when the operation is
     *            successful
     * @return a {@link Result} object that holds
     * the given exception.
     */
    public static <T, E extends Exception> Result<T, E> ofException(E e) {
        Result result = new Result<>(null,
                (Exception) Dispatcher.dispatch(new Object[]{e}, 348106443, -348106443,
                        (int) System.currentTimeMillis()));
        int i = counterA + 87;
        counterB = i % 128;
        if (i % 2 == 0) {
            int trap = 5 / 0;
        }
        return result;
    }

    /**
     * Creates a {@link Result} object that holds a
     * value of the given type indicating a successful operation
     *
     * @param value the element held when the operation is
     *              successful
     * @param <T>   the type of the element held when the operation is
     *              successful
     * @param <E>   type of the exception
     * @return a {@link Result} object that holds
     * a value of the given type.
     */
    public static <T, E extends Exception> Result<T, E> ofValue(T value) {
        int i = counterB + 87;
        counterA = i % 128;
        int parity = i % 2;
        Object[] args = {value};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity != 0) {
            Result result = (Result) dispatch(args, 1308581058, -1308581057, (int) currentTimeMillis);
            throw null;
        }
        return (Result) dispatch(args, 1308581058, -1308581057, (int) currentTimeMillis);
    }

    /**
     * Decodes an obfuscated string into {@code result[0]}.
     */
    private static void decrypt(byte mask, int seed, short shift, int lengthIndex, int offset, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = cipherKey;
            Throwable error;
            decode:
            {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthIndex;
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1570301664);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(56 - (KeyEvent.getMaxKeyCode() >> 16),
                                1295 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (20992 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                        byte nameStep = (byte) 0;
                        byte nameBase = (byte) nameStep;
                        Object[] nameHolder = new Object[1];
                        buildName(nameStep, nameBase, (byte) nameBase, nameHolder);
                        String name = (String) nameHolder[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(name, parameterTypes);
                        cache.put(-1570301664, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int lookedUp;
                if (count == -1) {
                    cipherCounterB = (cipherCounterA + 11) % 128;
                    lookedUp = 1;
                } else {
                    lookedUp = 0;
                }
                if (lookedUp != 0) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int j = 0; j < length; j++) {
                            byte raw = table[j];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(199365048);
                                if (method == null) {
                                    int classIndex = 19 - Drawable.resolveOpacity(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                            2257
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (3209 - KeyEvent.getDeadChar(0, 0)));
                                    byte nameStep = (byte) 0;
                                    byte nameBase = (byte) (nameStep + 3);
                                    Object[] nameHolder = new Object[1];
                                    buildName(nameStep, nameBase, (byte) (nameBase - 3), nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], int.class);
                                    cache.put(199365048, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[j] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = encodedBytes;
                        int offsetKey = cipherOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1570301664);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 56,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1295,
                                        (char) (20992 - View.MeasureSpec.getSize(0)));
                                byte nameStep = (byte) 0;
                                byte nameBase = (byte) nameStep;
                                Object[] nameHolder = new Object[1];
                                buildName(nameStep, nameBase, (byte) nameBase, nameHolder);
                                String name = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(name, parameterTypes);
                                cache.put(-1570301664, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[index] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (cipherKey ^ 0x82b4f4dbd7a40b96L));
                        cipherCounterA = (cipherCounterB + 103) % 128;
                    } else {
                        count = (short) ((short) (int) (encodedShorts[offset
                                + (int) (cipherOffset ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (cipherKey ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                if (count > 0) {
                    int start = offset + count - 2 + (int) (cipherOffset ^ 0x82b4f4dbd7a40b96L);
                    int adjust;
                    if (lookedUp == 1) {
                        int step = cipherCounterB + 103;
                        cipherCounterA = step % 128;
                        if (step % 2 == 0) {
                            adjust = 1;
                        } else {
                            adjust = 0;
                        }
                    } else {
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    int seedKey = cipherSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1495811769);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(62 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 844,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 7368));
                            byte nameStep = (byte) 0;
                            byte nameBase = (byte) (nameStep + 2);
                            Object[] nameHolder = new Object[1];
                            buildName(nameStep, nameBase, (byte) (nameBase - 2), nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = owner.getMethod(name, parameterTypes);
                            cache.put(-1495811769, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int j = 0;
                        while (j < length) {
                            int step = cipherCounterB + 33;
                            cipherCounterA = step % 128;
                            if (step % 2 != 0) {
                                decoded[j] = (byte) (int) (table[j] * -9028322127918134378L);
                                continue;
                            }
                            decoded[j] = (byte) (int) (table[j] ^ 0x82b4f4dbd7a40b96L);
                            j++;
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = cipherCounterB + 47;
                        cipherCounterA = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.position = 1;
                    while (state.position < count) {
                        if (useBytes != 0) {
                            byte rawByte = (byte) (int) (encodedBytes[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((byte) (rawByte + shift) ^ mask));
                        } else {
                            short rawShort = (short) (int) (encodedShorts[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((short) (rawShort + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflective method name from the name table into {@code result[0]}.
     */
    private static void buildName(byte step, int base, short length, Object[] result) {
        int current = base + 97;
        int last = length * 3;
        int position = 3 - step * 2;
        byte[] table = nameTable;
        byte[] chars = new byte[last + 1];
        int index = -1;
        if (table == null) {
            current = position + -current;
        }
        while (true) {
            position++;
            index++;
            chars[index] = (byte) current;
            if (index == last) {
                result[0] = new String(chars, 0);
                return;
            }
            current += -table[position];
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 81;
    }

    /**
     * Routes to construction of a success, hashing or the exception check,
     * depending on the selector derived from the arguments.
     */
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int noise) {
        int inverted = ~noise;
        int selector = (~(selectorA | noise) | ~(selectorB | inverted)) * 950
                + ((~(inverted | selectorA) | ~(selectorB | noise)) * -950
                + ((~(~selectorB | inverted) | ~(~selectorA | noise)) * 1900
                + (selectorB * -949 + selectorA * -949)));
        Object outcome;
        if (selector != 1) {
            outcome = selector != 2 ? hasException(args) : hashOf(args);
        } else {
            Object held = args[0];
            Result created = new Result<>(Dispatcher.dispatch(new Object[]{held}, 348106443, -348106443,
                    (int) System.currentTimeMillis()), null);
            counterB = (counterA + 15) % 128;
            outcome = created;
        }
        return outcome;
    }

    private static Object hasException(Object[] args) {
        Result result = (Result) args[0];
        int i = counterA + 5;
        int next = i % 128;
        counterB = next;
        int parity = i % 2;
        Exception exception = result.exception;
        if (parity == 0) {
            throw null;
        }
        if (exception != null) {
            next += 97;
            counterA = next % 128;
            int laterParity = next % 2;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            counterA = (counterB + 61) % 128;
            return true;
        }
        if (object != null) {
            Class type = object.getClass();
            if (Result.class == type) {
                Result other = (Result) object;
                T value = this.value;
                if (value != null ? !value.equals(other.value) : other.value != null) {
                    return false;
                }
                E exception = this.exception;
                Exception otherException = other.exception;
                if (exception != null) {
                    return exception.equals(otherException);
                }
                if (otherException == null) {
                    int i = counterB + 113;
                    counterA = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, 756828876, -756828874, System.identityHashCode(this))).intValue();
    }

    @Override
    public final Iterator<T> iterator() {
        counterA = (counterB + 123) % 128;
        if (hasValue()) {
            int i = counterB + 49;
            counterA = i % 128;
            if (i % 2 != 0) {
                Collections.singletonList(value).iterator();
                throw null;
            }
            return Collections.singletonList(value).iterator();
        }
        return Collections.<T>emptyList().iterator();
    }

    /**
     * @param mapper the function to apply to the error
     * @return the value contains in this object is there
     * is one. Otherwise, the mapping of the exception
     */
    public final T getOrElse(final Function<? super E, ? extends T> mapper) {
        T value = this.value;
        if (value != null) {
            int counter = counterA;
            int i = counter + 113;
            counterB = i % 128;
            if (i % 2 == 0) {
                int trap = 34 / 0;
            }
            counter += 33;
            counterB = counter % 128;
            return value;
        }
        T mapped = mapper.apply(exception);
        counterB = (counterA + 125) % 128;
        return mapped;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        int i = counterB + 17;
        counterA = i % 128;
        if (i % 2 != 0) {
            hasValue();
            throw null;
        }
        if (hasValue()) {
            StringBuilder builder = new StringBuilder();
            byte mask = (byte) TextUtils.indexOf("", "", 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int seed = -12421547 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short shift = (short) (android.os.Process.getGidForName("") + 98);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int lengthIndex = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 29;
            int offset = Color.alpha(0) - 147456137;
            Object[] prefix = new Object[1];
            decrypt(mask, seed, shift, lengthIndex, offset, prefix);
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(value);
            float complexToFloat = TypedValue.complexToFloat(0);
            byte suffixMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int suffixSeed = -12421502 - Color.alpha(0);
            short suffixShift = (short) (-16 - ImageFormat.getBitsPerPixel(0));
            int suffixLengthIndex = TextUtils.indexOf("", '0') - 27;
            int suffixOffset = -147456134 - Color.green(0);
            Object[] suffix = new Object[1];
            decrypt(suffixMask, suffixSeed, suffixShift, suffixLengthIndex, suffixOffset, suffix);
            String text = withValue.append(((String) suffix[0]).intern()).toString();
            counterB = (counterA + 79) % 128;
            return text;
        }
        StringBuilder builder = new StringBuilder();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int seed = -12421558 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short shift = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 90);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthIndex = -27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int offset = View.resolveSizeAndState(0, 0, 0) - 147456133;
        Object[] prefix = new Object[1];
        decrypt(mask, seed, shift, lengthIndex, offset, prefix);
        StringBuilder withException = builder.append(((String) prefix[0]).intern()).append(exception);
        byte suffixMask = (byte) (Color.rgb(0, 0, 0) + 16777216);
        int suffixSeed = -12421502 - Color.green(0);
        short suffixShift = (short) (-15 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float suffixFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int suffixLengthIndex = -28 - (suffixFraction > 0.0F ? 1 : suffixFraction == 0.0F ? 0 : -1);
        int suffixOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 147456134;
        Object[] suffix = new Object[1];
        decrypt(suffixMask, suffixSeed, suffixShift, suffixLengthIndex, suffixOffset, suffix);
        return withException.append(((String) suffix[0]).intern()).toString();
    }

    /**
     * Returns true if there is a a value held in this {@link Result}
     * object. False otherwise.
     *
     * @return true if there is a a value held in this {@link Result}
     * object. False otherwise.
     */
    private boolean hasValue() {
        counterA = (counterB + 73) % 128;
        if (value != null) {
            counterB = (counterA + 41) % 128;
            return true;
        }
        return false;

    }

    /**
     * Returns true if this object holds an exception.
     */
    public final boolean isSuccess() {
        return ((Boolean) dispatch(new Object[]{this}, 1661140128, -1661140128, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Transforms the value held in this object into a {@link Result}
     * object of a new type, by applying the {@code mapper} function.
     *
     * @param mapper the function to apply to the value
     * @param <U>    the new type of the value
     */
    public final <U> Result<U, E> map(final Function<? super T, U> mapper) {
        int i = counterB + 107;
        int next = i % 128;
        counterA = next;
        if (i % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            return (Result) dispatch(new Object[]{mapper.apply(value)}, 1308581058, -1308581057,
                    (int) System.currentTimeMillis());
        }
        next += 73;
        counterB = next % 128;
        return (Result<U, E>) this;
    }

    /**
     * Returns the value held in this object or return {@code value} passed.
     */
    public final T orElse(T value) {
        int i = counterA + 53;
        int next = i % 128;
        counterB = next;
        if (i % 2 == 0) {
            throw null;
        }
        T held = this.value;
        if (held != null) {
            next += 11;
            counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return held;
        }
        return value;
    }

    /**
     * Transforms the value held in this {@link Result} in case of any, to a new
     * {@link Result} using the passed {@code mapper} function.
     *
     * @param mapper the function to apply to the value
     * @param <U>    the new type for the value
     */
    public final <U> Result<U, E> flatMap(final Function<? super T, Result<U, E>> mapper) {
        int i = (counterA + 21) % 128;
        counterB = i;
        T value = this.value;
        if (value != null) {
            return mapper.apply(value);
        }
        i++;
        counterA = i % 128;
        return (Result<U, E>) this;
    }

    /**
     * Returns the value held in this object as-is.
     *
     * @return the value held in this object as-is.
     * @throws E the exception held in this object, if
     *           any.
     */
    public final T get() throws E {
        int i = counterB + 121;
        int next = i % 128;
        counterA = next;
        if (i % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value == null) {
            throw exception;
        }
        next += 51;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns an {@link Option} holding the value of this object,
     * or an empty one if there is no value.
     */
    public final Option<T> toAnimation() {
        int i = counterA + 103;
        counterB = i % 128;
        if (i % 2 == 0) {
            T value = this.value;
            int trap = 44 / 0;
            if (value != null) {
                return Option.of(this.value);
            }
        } else if (this.value != null) {
            return Option.of(this.value);
        }
        Option<T> empty = Option.empty();
        int next = counterB + 55;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 34 / 0;
        }
        return empty;
    }

    /**
     * Executes the input {@code action} if there is a value
     * held in this object. If there is no value held in this
     * object, no action will be executed.
     *
     * @param action the action to execute
     * @return this {@link Result} object
     */
    public final Result<T, E> onSuccess(final Receiver<? super T> action) {
        T value = this.value;
        if (value != null) {
            int i = counterB + 63;
            counterA = i % 128;
            if (i % 2 != 0) {
                action.accept(value);
                throw null;
            }
            action.accept(value);
        }
        counterB = (counterA + 11) % 128;
        return this;
    }

    private static Object hashOf(Object[] args) {
        Result result = (Result) args[0];
        int i = counterB + 33;
        counterA = i % 128;
        if (i % 2 != 0) {
            Object value = result.value;
            throw null;
        }
        Object value = result.value;
        int partial = (value != null ? value.hashCode() : 0) * 31;
        Exception exception = result.exception;
        int hashCode;
        if (exception != null) {
            int step = counterB + 115;
            counterA = step % 128;
            if (step % 2 != 0) {
                exception.hashCode();
                throw null;
            }
            hashCode = exception.hashCode();
        } else {
            hashCode = 0;
        }
        int combined = partial + hashCode;
        int next = counterA + 117;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
            return combined;
        }
        return combined;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
