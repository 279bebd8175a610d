package com.welrorel.protection.android;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.o.Cursor;
import app.tango.o.Invoker;
import app.tango.o.ReflectCache;
import app.tango.o.Streams;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecryptor implements com.welrorel.protection.functional.Producer {
    private static byte[] nameTable = null;
    private static int tableSeed = 0;
    private static int decryptCounter;
    private static int decryptState;
    private static int callCounter;
    private static int callState;
    private static char key2;
    private static char key0;
    private static char key1;
    private static char key3;

    static {
        initTables();
        decryptCounter = 0;
        decryptState = 1;
        callCounter = 0;
        callState = 1;
        key2 = '\u8ebf';
        key0 = '\u080f';
        key1 = '\u9132';
        key3 = '\ude3b';
    }

    private StringDecryptor() {
    }

    // Decodes the input two chars at a time in 16 rounds; each half is mixed by a reflectively loaded method.
    private static void decryptChars(String input, int length, Object[] out) {
        try {
            int state = (decryptCounter + 97) % 128;
            decryptState = state;
            Object chars;
            if (input != null) {
                state += 121;
                decryptCounter = state % 128;
                if (state % 2 != 0) {
                    chars = input.toCharArray();
                    int trap = 18 / 0;
                } else {
                    chars = input.toCharArray();
                }
            } else {
                chars = input;
            }
            char[] source = (char[]) chars;
            Cursor cursor = new Cursor();
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int pos = cursor.index;
                if (pos >= source.length) {
                    break;
                }
                block[0] = source[pos];
                pos++;
                block[1] = source[pos];
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xb080084a7f51dd8cL);
                        int shifted = left >>> 5;
                        char roundKey = StringDecryptor.key1;
                        Map methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            methodCache = ReflectCache.methods;
                            Object method = methodCache.get(146018273);
                            if (method == null) {
                                Class targetClass = (Class) ReflectCache.loadClass(View.MeasureSpec.getSize(0) + 18,
                                        1008 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (TextUtils.indexOf("", '0') + 50166));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = targetClass.getMethod(methodName, paramTypes);
                                methodCache.put(146018273, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        block[1] = newRight;
                        char leftValue = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (key2 ^ 0xb080084a7f51dd8cL);
                        int shiftedRight = newRight >>> 5;
                        char secondKey = StringDecryptor.key3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftValue;
                            Object method = methodCache.get(146018273);
                            if (method == null) {
                                Class targetClass = (Class) ReflectCache.loadClass(18
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        1008 - ExpandableListView.getPackedPositionType(0L),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50165));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decryptBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = targetClass.getMethod(methodName, paramTypes);
                                methodCache.put(146018273, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        decryptState = (decryptCounter + 97) % 128;
                        continue;
                    }
                    int cursorPos = cursor.index;
                    result[cursorPos] = block[0];
                    result[cursorPos + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ReflectCache.methods;
                        Object method = methodCache.get(-2024138757);
                        if (method == null) {
                            Class targetClass = (Class) ReflectCache.loadClass(18
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1370,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63272));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-2024138757, method);
                        }
                        // Advances the cursor to the next pair
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable error) {
                        failure = error;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the byte table.
    private static void decryptBytes(int lengthSeed, int indexSeed, byte valueSeed, Object[] out) {
        int index = 4 - indexSeed * 4;
        int doubled = lengthSeed * 2;
        byte[] table = nameTable;
        int value = 110 - valueSeed * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            int next = index;
            next++;
            written = 0;
            value = index + last;
            index = next;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            index++;
            written = next;
            value = step + value;
        }
    }

    public static void initTables() {
        nameTable = new byte[]{};
        tableSeed = 46;
    }

    // Runs the decoded command and returns its processed output, or "" on I/O or interruption errors.
    private static String runCommandOutput() {
        try {
            int state = callCounter + 27;
            callState = state % 128;
            int parity = state % 2;
            String output;
            done: {
                try {
                    InputStream inputStream;
                    closeStream: {
                        Throwable failure;
                        failed: {
                            if (parity == 0) {
                                Runtime runtime = Runtime.getRuntime();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int length = 81 >>> (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
                                Object[] commandOut = new Object[1];
                                decryptChars("",
                                        length, commandOut);
                                Process process = runtime.exec(((String) commandOut[0]).intern());
                                inputStream = process.getInputStream();
                                try {
                                    process.waitFor();
                                    output = (String) Invoker.invoke(new Object[]{Streams.reader.read(inputStream)},
                                            -85880431, 85880431, (int) System.currentTimeMillis());
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                if (inputStream != null) {
                                    break closeStream;
                                }
                                break done;
                            }
                            Runtime runtime = Runtime.getRuntime();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int length = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] commandOut = new Object[1];
                            decryptChars("",
                                    length, commandOut);
                            Process process = runtime.exec(((String) commandOut[0]).intern());
                            inputStream = process.getInputStream();
                            try {
                                process.waitFor();
                                output = (String) Invoker.invoke(new Object[]{Streams.reader.read(inputStream)},
                                        -85880431, 85880431, (int) System.currentTimeMillis());
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            if (inputStream != null) {
                                break closeStream;
                            }
                            break done;
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                failure.addSuppressed(closeError);
                            }
                        }
                        throw failure;
                    }
                    inputStream.close();
                } catch (InterruptedException | IOException e) {
                    return "";
                }
            }
            callState = (callCounter + 95) % 128;
            return output;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static StringDecryptor getInstance() {
        StringDecryptor stringDecryptor = new StringDecryptor();
        callCounter = (callState + 61) % 128;
        return stringDecryptor;
    }

    @Override
    public final Object produce() {
        int state = callState + 107;
        callCounter = state % 128;
        if (state % 2 != 0) {
            runCommandOutput();
            throw null;
        }
        String output = runCommandOutput();
        callState = (callCounter + 87) % 128;
        return output;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
