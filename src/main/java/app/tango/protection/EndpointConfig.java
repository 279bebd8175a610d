/*
 * Holds an endpoint's URL, header map, EndpointMode and a setLayoutAnimation<String> value, and
 * sends construction, hashing and equality through the static dispatch. The create overloads and
 * the equals and hashCode overrides each pack their arguments into an Object[] and pass a fixed
 * pair of constants. A clock value or the identity hash of this goes in as the third int. The
 * static counters sequence and cursor are shared by all instances, and each path rewrites one of
 * them modulo 128.
 */
package app.tango.protection;

import androidx.fragment.app.a;

import com.welrorel.protection.functional.setLayoutAnimation;

import java.net.URL;
import java.util.Map;

public final class EndpointConfig {

    public final EndpointMode cache;

    final setLayoutAnimation<String> value;

    // Rolling state counters, updated on every dispatched call.
    private static int sequence = 1;

    final Map<String, String> headers;

    private static int cursor = 0;

    final URL url;

    /**
     * Private, so instances come only from dispatch. The fields take the given references as they
     * are, so the caller's map object is the one stored.
     */
    private EndpointConfig(URL url, Map<String, String> headers, EndpointMode cache, setLayoutAnimation<String> value) {
        this.url = url;
        this.headers = headers;
        this.cache = cache;
        this.value = value;
    }

    public static EndpointConfig create(URL url, Map<String, String> headers) {
        return (EndpointConfig) dispatch(new Object[]{url, headers}, -1444273555, 1444273556, (int) System.currentTimeMillis());
    }

    /**
     * The switch value mixes all three ints bitwise and arithmetically, and each caller relies on
     * its constant pair landing on the intended case. Changing one constant of a pair can send a
     * call to another operation, or through default to equalsImpl.
     */
    public static Object dispatch(Object[] args, int opcode, int operand, int salt) {
        int notOpcode = ~opcode;
        int notOperand = ~operand;
        int eitherClear = notOpcode | notOperand;
        int notSalt = ~salt;
        Object result;
        // The operation is selected from the call-site constants.
        switch ((~(opcode | notOperand | salt) | (~(operand | notOpcode) | ~(notSalt | notOpcode))) * 497
                + ((~(eitherClear | salt) | ~(notOperand | notSalt | opcode)) * 497 + (~eitherClear * 497 + (operand * -496 + opcode * -496)))) {
            case 1:
                // Two-argument form: args must be {URL, Map}, the mode is DEFAULT and the value
                // comes from setLayoutAnimation.setX().
                result = new EndpointConfig((URL) args[0], (Map) args[1], EndpointMode.DEFAULT, setLayoutAnimation.setX());
                sequence = (cursor + 11) % 128;
                break;
            case 2:
                result = computeHash(args);
                break;
            case 3:
                // Three-argument form: args must be {URL, Map, String}, the mode is WITH_VALUE and
                // args[2] goes to setLayoutAnimation.setY.
                result = new EndpointConfig((URL) args[0], (Map) args[1], EndpointMode.WITH_VALUE, setLayoutAnimation.setY((String) args[2]));
                sequence = (cursor + 7) % 128;
                break;
            // Every unmatched case comes here and expects {EndpointConfig, Object}. A one-element
            // array such as hashCode's would fail when args[1] is read.
            default:
                result = equalsImpl(args);
                break;
        }
        return result;
    }

    private static Object computeHash(Object[] args) {
        EndpointConfig endpointConfig = (EndpointConfig) args[0];
        cursor = (sequence + 77) % 128;
        // Combines the fields with the usual 31 multiplier in the order url, headers, cache,
        // value. equalsImpl compares the same four fields, which keeps equal objects' hashes
        // equal.
        int hash = 31 * (31 * (31 * endpointConfig.url.hashCode() + endpointConfig.headers.hashCode()) + endpointConfig.cache.hashCode()) + endpointConfig.value.hashCode();
        int next = cursor + 1;
        sequence = next % 128;
        if (next % 2 == 0) {
            // Deliberate trap on an unexpected counter state.
            int trap = 57 / 0;
            return Integer.valueOf(hash);
        }
        return Integer.valueOf(hash);
    }

    @Override
    public final boolean equals(Object obj) {
        // The third int is the identity hash of this, so a given instance always supplies the same
        // value.
        return ((Boolean) dispatch(new Object[]{this, obj}, -1039757503, 1039757503, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -1190551522, 1190551524, System.identityHashCode(this))).intValue();
    }

    private static Object equalsImpl(Object[] args) {
        EndpointConfig endpointConfig = (EndpointConfig) args[0];
        Object obj = args[1];
        int identityHashCode = System.identityHashCode(endpointConfig);
        // Integrity check derived from the identity hash.
        if (0x7f54c151 + (~(0x4fd2d1c0 | identityHashCode) | 0x3000060c | identityHashCode & 0x4fd2d1c0 & ~0x7f92c60c) * 886
                - (identityHashCode & 0x4fd2d1c0 | 0x7f92c60c) * 1772
                + (identityHashCode & ~0x7f92c60c) * 886
                > 1280913112 - (identityHashCode & ~0x1116222b | 0x1042020) * 970 + 0xec3df240
                + (identityHashCode & ~0x1116222b | 0x1012020b) * 970) {
            throw null;
        } else if (endpointConfig == obj) {
            // The same reference is equal without any field being read. The first counter write is
            // replaced at once by the second.
            sequence = (cursor + 113) % 128;
            sequence = (cursor + 13) % 128;
            return true;
        } else if (obj != null) {
            sequence = (cursor + 19) % 128;
            // The classes are compared exactly rather than with instanceof. The class is final, so
            // the two tests agree here.
            if (endpointConfig.getClass() == obj.getClass()) {
                EndpointConfig other = (EndpointConfig) obj;
                // Fields are checked in the same order hashCode combines them, and the method
                // returns at the first mismatch.
                if (!endpointConfig.url.equals(other.url)) {
                    sequence = (cursor + 45) % 128;
                    int low = sequence & 7;
                    cursor = a.a(low, ~(sequence ^ 7 | low), 1, 128);
                    return Boolean.FALSE;
                } else if (!!endpointConfig.headers.equals(other.headers)) {
                    // cache is compared by reference with !=, not with equals.
                    if (endpointConfig.cache != other.cache) {
                        sequence = (cursor + 53) % 128;
                        return Boolean.FALSE;
                    }
                    boolean equals = endpointConfig.value.equals(other.value);
                    int next = sequence + 77;
                    cursor = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return equals;
                } else {
                    int next = cursor + 93;
                    sequence = next % 128;
                    return next % 2 == 0;
                }
            }
        }
        // Reached when obj is null or of another class, which is never equal.
        cursor = (sequence + 43) % 128;
        return Boolean.FALSE;
    }

    /**
     * The extra string travels as args[2], which dispatch's WITH_VALUE case reads.
     */
    public static EndpointConfig create(URL url, Map<String, String> headers, String str) {
        return (EndpointConfig) dispatch(new Object[]{url, headers, str}, -1692309180, 1692309183, (int) System.currentTimeMillis());
    }
}
