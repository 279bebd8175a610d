package app.tango.o;

/**
 * Holds a private copy of a byte array.
 */
final public class ByteArrayWrapper implements ByteSource {

    // Scrambled control-flow state read by the branch check below.
    private static int flowMix;
    private static int flowSeed = 1;

    private byte[] bytes;

    /**
     * @param array byte[] to copy
     */
    public ByteArrayWrapper(final byte[] array) {
        // Copies the whole array, so later writes to the caller's array do not reach this wrapper.
        this(array, 0, array.length);
    }

    /**
     * Hands back the field itself, not a copy, so callers share one array.
     */
    private static Object readBytes(Object[] args) {
        ByteArrayWrapper wrapper = (ByteArrayWrapper) args[0];
        int step = flowSeed + 93;
        flowMix = step % 128;
        int parity = step % 2;
        byte[] bytes = wrapper.bytes;
        if (parity != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Every call goes to readBytes, whatever selector or check is passed.
     */
    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        return readBytes(args);
    }

    /**
     * Returns the wrapped byte array.
     *
     * @return the wrapped byte array.
     */
    public final byte[] getBytes() {
        // The returned array is the wrapper's own storage. Writing to it changes this wrapper.
        return (byte[]) dispatch(new Object[]{this}, 246807066, -246807066, System.identityHashCode(this));
    }

    private ByteArrayWrapper(final byte[] array, final int maxLength, final int length) {
        // Only the first length bytes of array are copied. The copy always starts at index 0.
        bytes = new byte[length];
        System.arraycopy(array, 0, bytes, 0, length);
    }
}
