package com.welrorel.protection.android;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.runtime.CipherState;
import app.tango.runtime.Dispatcher;
import app.tango.runtime.Reflection;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.model.Token;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

final class TokenFunction implements Function {

  private static byte[] nameTable = null;

  private static int tableSeed = 0;

  private static int cipherCounter;

  private static int cipherResult;

  private static int flowState;

  private static int flowSeed;

  private static char keyChar;

  private static long keyLong;

  private static int keyInt;

  private int callCount;

  private final Supplier<Integer> idProvider;

  static {
    initialize();
    cipherCounter = 0;
    cipherResult = 1;
    flowState = 0;
    flowSeed = 1;
    keyChar = '\uda30';
    keyLong = 1257518215746431595L;
    keyInt = -1809438101;
  }

  private TokenFunction(Supplier<Integer> idProvider) {
    this.idProvider = idProvider;
  }

  // Decodes the obfuscated text into out[0], resolving the cipher steps by reflection.
  private static void decryptString(int offset, String keyText, char keyMask, String seedText,
      String cipherText, Object[] out) {
    try {
      char[] cipher = (char[]) (cipherText != null ? cipherText.toCharArray() : cipherText);
      char[] seed = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
      Object keySource;
      if (keyText != null) {
        cipherResult = (cipherCounter + 117) % 128;
        keySource = keyText.toCharArray();
        cipherResult = (cipherCounter + 53) % 128;
      } else {
        keySource = keyText;
      }
      char[] key = (char[]) keySource;
      CipherState state = new CipherState();
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      seedCopy[0] ^= keyMask;
      keyCopy[2] += (char) offset;
      int outLength = cipher.length;
      char[] result = new char[outLength];
      state.index = 0;
      while (state.index < outLength) {
        Throwable failure;
        attempt: {
          Map methodCache;
          int firstIndex;
          int secondIndex;
          try {
            Object[] args = {state};
            methodCache = Reflection.methodCache;
            Object method = methodCache.get(-1950209913);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class type = (Class) Reflection.loadClass((elapsedCpuTime < 0L ? -1
                      : elapsedCpuTime == 0L ? 0 : 1) + 46, 961 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  (char) (47294 - Color.blue(0)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 2), name);
              method = type.getMethod((String) name[0], Object.class);
              methodCache.put(-1950209913, method);
            }
            firstIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] secondArgs = {state};
            Object secondMethod = methodCache.get(-298524144);
            if (secondMethod == null) {
              Class type = (Class) Reflection.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 18,
                  1007 - (byte) KeyEvent.getModifierMetaStateMask(),
                  (char) (50165 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              secondMethod = type.getMethod((String) name[0], Object.class);
              methodCache.put(-298524144, secondMethod);
            }
            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            failure = thrown;
            break attempt;
          }
          int scaled = seedCopy[state.index % 4] * 32718;
          char keyValue = keyCopy[firstIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyValue;
            args[1] = scaled;
            args[0] = state;
            Object method = methodCache.get(236786777);
            if (method == null) {
              Class type = (Class) Reflection.loadClass(18 - TextUtils.getCapsMode("", 0, 0),
                  View.resolveSizeAndState(0, 0, 0) + 1601,
                  (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[3];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              method = type.getMethod(methodName, parameterTypes);
              methodCache.put(236786777, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break attempt;
          }
          int scaledSecond = seedCopy[secondIndex] * 32718;
          char keyValueSecond = keyCopy[firstIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyValueSecond;
            args[0] = scaledSecond;
            Object method = methodCache.get(-712347663);
            if (method == null) {
              int classId = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class type = (Class) Reflection.loadClass(classId,
                  1465 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                  (char) (ViewConfiguration.getPressedStateDuration() >> 16));
              byte zero = (byte) 0;
              byte tableLength = (byte) nameTable.length;
              Object[] name = new Object[1];
              decodeBytes(zero, (byte) zero, tableLength, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = type.getMethod(methodName, parameterTypes);
              methodCache.put(-712347663, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break attempt;
          }
          keyCopy[secondIndex] = mixed;
          char current = seedCopy[secondIndex] = state.current;
          int position = state.index;
          result[position] = (char) (int) (current ^ cipher[position]
              ^ (keyLong ^ 0x11739a2794262a6bL)
              ^ (int) (keyInt ^ 0x11739a2794262a6bL)
              ^ (char) (int) (TokenFunction.keyChar ^ 0x11739a2794262a6bL));
          state.index = position + 1;
          continue;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String decoded = new String(result);
      int branch = cipherCounter + 105;
      cipherResult = branch % 128;
      if (branch % 2 == 0) {
        throw null;
      }
      out[0] = decoded;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective member name from the byte table into out[0].
  private static void decodeBytes(byte first, byte second, byte third, Object[] out) {
    int value = 106 - third;
    byte[] table = nameTable;
    int doubled = first * 2;
    int position = 3 - second * 3;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    if (table == null) {
      index = 0;
      value = position + value;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      position++;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += table[position];
    }
  }

  public static void initialize() {
    nameTable = new byte[]{};
    tableSeed = 66;
  }

  // Appends an encoded payload when the first part of the token value is at least 3.
  private String buildToken(Token token) {
    int branch = flowSeed + 9;
    flowState = branch % 128;
    String value;
    split: {
      String[] parts;
      if (branch % 2 != 0) {
        value = token.value;
        ViewConfiguration.getGlobalActionKeyTimeout();
        char mask = (char) (24059 - (ViewConfiguration.getWindowTouchSlop() - 64));
        Object[] out = new Object[1];
        decryptString(0, "\0\0\0\0", mask, "", "", out);
        parts = value.split(((String) out[0]).intern());
        if (parts.length <= 0) {
          break split;
        }
      } else {
        value = token.value;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char mask = (char) (30118 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] out = new Object[1];
        decryptString(offset, "\0\0\0\0", mask, "", "", out);
        parts = value.split(((String) out[0]).intern());
        if (parts.length <= 1) {
          break split;
        }
      }
      if (Integer.parseInt(parts[0]) >= 3) {
        Object[] args = new Object[1];
        int deviceId = idProvider.get().intValue();
        args[0] = ByteBuffer.allocate(12)
            .putInt(deviceId)
            .putInt(mix(++callCount, deviceId))
            .putInt(token.code)
            .array();
        return new StringBuilder().append(value).append('.')
            .append((String) Dispatcher.dispatch(args, -85880431, 85880431,
                (int) System.currentTimeMillis())).toString();
      }
    }
    int next = flowSeed + 113;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return value;
  }

  public static Function<Token, String> create(Supplier<Integer> idProvider) {
    TokenFunction function = new TokenFunction(idProvider);
    flowSeed = (flowState + 117) % 128;
    return function;
  }

  @Override
  public final Object apply(Object input) {
    int branch = flowState + 49;
    flowSeed = branch % 128;
    int parity = branch % 2;
    Token token = (Token) input;
    if (parity == 0) {
      buildToken(token);
      throw null;
    }
    String result = buildToken(token);
    int next = flowSeed + 117;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  private static int mix(int count, int deviceId) {
    flowState = (flowSeed + 123) % 128;
    return (int) (count * 73895173L) ^ deviceId;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
