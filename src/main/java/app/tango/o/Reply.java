/*
 * Immutable reply value holding a code, a secure flag, a headers map, a body and a URL. The
 * factory of, equals and hashCode each pack their arguments into an Object array and call
 * dispatch, which picks the private worker from the sum of selector and check; the nonce argument
 * is ignored. The static counters flowMix and flowSeed are shared by all three workers and change
 * on every call, so their values depend on the call history across all Reply instances.
 */
package app.tango.o;

import androidx.fragment.app.a;

import java.util.List;
import java.util.Map;

public final class Reply {

    // Scrambled control-flow state read by the branch checks below.
    private static int flowMix;
    private static int flowSeed = 1;

    /**
     * Reached only through of and create; each field is assigned exactly as given, so the headers
     * map is stored as the same object the caller passed.
     */
    private Reply(int code, boolean secure, Map<String, List<String>> headers, com.welrorel.protection.functional.setLayoutAnimation<ReplyBody> body, String url) {
        this.code = code;
        this.secure = secure;
        this.headers = headers;
        this.body = body;
        this.url = url;
    }

    /**
     * All five fields are public and final, set once by the private constructor, and Reply offers
     * no way to change them afterwards.
     */
    public final int code;

    public final boolean secure;

    public final Map<String, List<String>> headers;

    public final com.welrorel.protection.functional.setLayoutAnimation<ReplyBody> body;

    public final String url;

    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        int route = selector + check;
        // A sum of 1 selects hashOf, 2 selects create and any other sum selects equalsOf; for
        // example, of passes -1744238722 + 1744238724 = 2, hashCode passes 1 and equals passes 0.
        return route != 1 ? route != 2 ? equalsOf(args) : create(args) : hashOf(args);
    }

    /**
     * Creates a reply.
     *
     * @param code    the code
     * @param secure  the secure flag
     * @param map     the reply headers
     * @param body    the reply body
     * @param str     the URL
     * @return a new Reply
     */
    public static Reply of(final int code, final boolean secure, final Map<String, List<String>> map, final com.welrorel.protection.functional.setLayoutAnimation<ReplyBody> body, final String str) {
        return (Reply) dispatch(new Object[]{Integer.valueOf(code), Boolean.valueOf(secure), map, body, str}, -1744238722, 1744238724, code);
    }

    private static Object create(Object[] args) {
        // Arguments arrive in the order that of packs them: boxed code, boxed flag, headers, body
        // and url.
        int code = ((Number) args[0]).intValue();
        boolean secure = (Boolean) args[1];
        Map headers = (Map) args[2];
        com.welrorel.protection.functional.setLayoutAnimation body = (com.welrorel.protection.functional.setLayoutAnimation) args[3];
        String url = (String) args[4];
        Reply reply = new Reply(code, secure, headers, body, url);
        int step = flowSeed + 0x63;
        flowMix = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return reply;
    }

    // 31-based hash over code, secure flag, headers, body and url.
    private static Object hashOf(Object[] args) {
        Reply reply = (Reply) args[0];
        int step = flowMix + 0x1b;
        int seed = step % 128;
        flowSeed = seed;
        int result;
        int secureBit;
        // The starting value depends on the parity of flowMix + 0x1b: with code 200, an odd step
        // gives 200 * 31 = 6200 and an even step gives 200 + 5 = 205.
        if (step % 2 == 0) {
            result = reply.code + 5;
        } else {
            result = reply.code * 31;
        }
        if (!reply.secure) {
            flowMix = (seed + 0x75) % 128;
            secureBit = 0;
        } else {
            int check = seed + 0x29;
            flowMix = check % 128;
            secureBit = check % 2 != 0 ? 0 : 1;
        }
        result = result + secureBit;
        // Each remaining field is folded in as result * 31 + its hashCode, so headers, body and
        // url must be non-null here or a NullPointerException is thrown.
        result = result * 31 + reply.headers.hashCode();
        result = result * 31 + reply.body.hashCode();
        result = result * 31 + reply.url.hashCode();
        int last = flowMix + 0x51;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 92 / 0;
            return result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return (Boolean) dispatch(new Object[]{this, other}, 2093909809, -2093909809, System.identityHashCode(this));
    }

    private static Object equalsOf(Object[] args) {
        Reply reply = (Reply) args[0];
        Object other = args[1];
        int seed = flowSeed;
        int mix = a.a((seed | 0x73) << 1, (seed ^ 0x73) - 1, 1, 128);
        flowMix = mix;
        // The same reference ends the check at once, before any field is compared.
        if (reply == other) {
            int v = a.v(mix & 0x6c, mix | 0x6c, 1, 128);
            flowSeed = v;
            int step = v + 0x6b;
            flowMix = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        if (other != null) {
            flowSeed = (mix + 1) % 128;
            // An exact class match is required, so a null argument or any other class falls
            // through to the false result at the end of the method.
            if (reply.getClass() == other.getClass()) {
                Reply that = (Reply) other;
                // Fields are compared in declaration order and the first mismatch decides the
                // result; headers, body and url are compared with their own equals methods.
                if (reply.code != that.code) {
                    int step = flowSeed + 31;
                    flowMix = step % 128;
                    return step % 2 != 0;
                }
                if (reply.secure != that.secure) {
                    int mid = (flowSeed + 3) % 128;
                    flowMix = mid;
                    int step = mid + 0x3b;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
                if (!reply.headers.equals(that.headers)) {
                    int s = flowSeed;
                    int step = (flowMix = a.a(s ^ 1, ~((s & 1) << 1), 1, 128)) + 57;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                if (!reply.body.equals(that.body)) {
                    int step = flowMix + 0x57;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                boolean equals = reply.url.equals(that.url);
                int step = flowMix + 0x6f;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        flowMix = (flowSeed + 0x17) % 128;
        return Boolean.FALSE;
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -1233449848, 1233449849, System.identityHashCode(this))).intValue();
    }
}
