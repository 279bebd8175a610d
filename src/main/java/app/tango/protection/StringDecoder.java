package app.tango.protection;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {
	private static int decodeCount = 0;
	private static int decodeStep = 1;
	private static int valuesKey = 0;
	private static long xorKey = -2904789004414564480L;
	private static int parseStep = 1;
	private static int parseCount = 0;
	private static byte[] values = null;

	static {
		init();
	}

	// Decodes the string with the given key and stores the result in out[0].
	private static void decodeChars(String encoded, int key, Object[] out) {
		try {
			int step = decodeStep + 7;
			decodeCount = step % 128;
			Object source;
			if (step % 2 != 0) {
				int trap = 70 / 0;
				if (encoded == null) {
					source = encoded;
				} else {
					source = encoded.toCharArray();
				}
			} else if (encoded == null) {
				source = encoded;
			} else {
				source = encoded.toCharArray();
			}
			char[] chars = (char[]) source;
			CipherState state = new CipherState();
			state.key = key;
			int length = chars.length;
			long[] decoded = new long[length];
			state.index = 0;
			Throwable error;
			while (true) {
				int index = state.index;
				if (index >= chars.length) {
					char[] result = new char[length];
					state.index = 0;
					while (true) {
						int resultIndex = state.index;
						if (resultIndex >= chars.length) {
							String text = new String(result);
							decodeStep = (decodeCount + 97) % 128;
							out[0] = text;
							return;
						}
						result[resultIndex] = (char) (int) decoded[resultIndex];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map methodCache = DynamicClasses.methodCache;
							Object advance = methodCache.get(75599653);
							if (advance == null) {
								int nameLength = android.os.Process.getGidForName("") + 20;
								float maxVolume = AudioTrack.getMaxVolume();
								float complexToFloat = TypedValue.complexToFloat(0);
								Class owner = (Class) DynamicClasses.resolveClass(nameLength,
										(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1891,
										(char) (9506 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
								byte zero = (byte) 0;
								byte minusOne = (byte) (zero - 1);
								Object[] name = new Object[1];
								decodeName(zero, minusOne, (byte) -minusOne, name);
								advance = owner.getMethod((String) name[0], Object.class, Object.class);
								methodCache.put(75599653, advance);
							}
							((Method) advance).invoke(null, args);
						} catch (Throwable thrown) {
							error = thrown;
							break;
						}
					}
					break;
				}
				char symbol = chars[index];
				Map methodCache;
				long value;
				try {
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) symbol;
					methodCache = DynamicClasses.methodCache;
					Object transform = methodCache.get(-1239280812);
					if (transform == null) {
						int nameLength = Color.blue(0) + 35;
						long uptimeMillis = SystemClock.uptimeMillis();
						Class owner = (Class) DynamicClasses.resolveClass(nameLength,
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1482,
								(char) (32352 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						decodeName(zero, minusOne, (byte) (minusOne + 1), name);
						transform = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
						methodCache.put(-1239280812, transform);
					}
					value = (Long) ((Method) transform).invoke(null, args);
				} catch (Throwable thrown) {
					error = thrown;
					break;
				}
				decoded[index] = value ^ (xorKey ^ 0x392357ebaa743defL);
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object advance = methodCache.get(75599653);
					if (advance == null) {
						int nameLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
						long uptimeMillis = SystemClock.uptimeMillis();
						long laterUptimeMillis = SystemClock.uptimeMillis();
						Class owner = (Class) DynamicClasses.resolveClass(nameLength,
								1893 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
								(char) ((laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1) + 9505));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						Object[] name = new Object[1];
						decodeName(zero, minusOne, (byte) -minusOne, name);
						advance = owner.getMethod((String) name[0], Object.class, Object.class);
						methodCache.put(75599653, advance);
					}
					((Method) advance).invoke(null, args);
					continue;
				} catch (Throwable thrown) {
					error = thrown;
				}
				break;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a name from the byte table and stores it in out[0].
	private static void decodeName(short count, byte offset, int seed, Object[] out) {
		int last = count * 4;
		int position = offset + 4;
		int value = 114 - seed * 2;
		byte[] table = values;
		byte[] result = new byte[last + 1];
		int index;
		if (table == null) {
			value = position + last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			result[index] = (byte) value;
			position++;
			int nextIndex = index + 1;
			if (index == last) {
				out[0] = new String(result, 0);
				return;
			}
			value += table[position];
			index = nextIndex;
		}
	}

	public static void init() {
		values = new byte[]{};
		valuesKey = 214;
	}

	// Reads the callback and adapter values from the receiver and combines them.
	public static com.welrorel.protection.model.setNavigationOnClickListener parse(Receiver receiver)
			throws ParseFailedException {
		int callbackSeed = Gravity.getAbsoluteGravity(0, 0) + 4271;
		Object[] callbackKey = new Object[1];
		decodeChars("", callbackSeed, callbackKey);
		String callbackValue = receiver.getString(((String) callbackKey[0]).intern());
		com.welrorel.protection.model.setViewTranslationCallback callback = new com.welrorel.protection.model.setViewTranslationCallback(callbackValue);
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int adapterSeed = 38821 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		Object[] adapterKey = new Object[1];
		decodeChars("", adapterSeed, adapterKey);
		String adapterValue = receiver.getString(((String) adapterKey[0]).intern());
		com.welrorel.protection.model.setAdapter adapter = new com.welrorel.protection.model.setAdapter(adapterValue);
		com.welrorel.protection.model.setNavigationOnClickListener listener = new com.welrorel.protection.model.setNavigationOnClickListener(callback,
				adapter);
		parseCount = (parseStep + 13) % 128;
		return listener;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
