package app.tango.o;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Set;

public final class SetDigest {

    // Scrambled control-flow state read by the branch checks below.
    private static int flowMix;
    private static int flowSeed = 1;

    /**
     * Updates one digest with each string's bytes in the set's iteration order. No separator is
     * written between strings, so the result depends only on the joined bytes.
     */
    private static Object digestStrings(Object[] args) {
        DigestFactory factory = (DigestFactory) args[0];
        Set strings = (Set) args[1];
        flowMix = (flowSeed + 0x63) % 128;
        // A new digest is created for every call, so no state carries over between calls.
        MessageDigest digest = factory.newDigest();
        Iterator iterator = strings.iterator();
        int next = flowMix + 0x41;
        while (true) {
            flowSeed = next % 128;
            if (!iterator.hasNext()) {
                break;
            }
            int step = flowMix + 0x21;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                // Bytes come from TextEncoding.CHARSET. Changing that charset changes every
                // digest.
                digest.update(((String) iterator.next()).getBytes(TextEncoding.CHARSET));
                throw null;
            }
            digest.update(((String) iterator.next()).getBytes(TextEncoding.CHARSET));
            next = flowMix + 0x4f;
        }
        // An empty set yields the digest of zero input bytes.
        byte[] result = digest.digest();
        int step = flowMix + 0x19;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
        return result;
    }

    /**
     * Feeds every string of the set into a fresh digest and returns the result.
     *
     * @param factory the digest factory
     * @param strings the string set
     * @return the digest bytes
     */
    public static byte[] digest(final DigestFactory factory, final Set<String> strings) {
        // Only digestStrings can run here, because dispatch ignores the selector.
        return (byte[]) dispatch(new Object[]{factory, strings}, -1526574006, 1526574006, (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        return digestStrings(args);
    }
}
