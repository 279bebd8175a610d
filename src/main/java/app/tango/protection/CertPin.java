/*
 * Holds a key and a certificate array in final fields, and gives the pair value-based equals and
 * hashCode. Both methods put their arguments into an Object array and call dispatch. Dispatch
 * derives a selector from three integer keys. Selector 1 runs computeHash, and any other value
 * runs the equality check inline. The static fields state and lastState are rewritten on these
 * calls and shared by every instance, so they carry no per-object data.
 */
package app.tango.protection;

import androidx.fragment.app.a;
import com.welrorel.protection.functional.setLayoutAnimation;

import java.security.cert.Certificate;
import java.util.Arrays;

public final class CertPin {
    /**
     * Each update reduces these shared fields modulo 128. Neither the equality result nor the hash
     * value r reads them.
     */
    private static int state = 1;
    private static int lastState = 0;

    public final setLayoutAnimation<String> key;
    /**
     * Compared element by element with Arrays.equals, so two pins holding distinct arrays with
     * matching contents can be equal. The array is stored exactly as passed.
     */
    public final Certificate[] certificates;

    /**
     * Stores both arguments as given, without checks. A null key makes computeHash throw when it
     * calls key.hashCode(), and makes equals throw once the class check passes.
     */
    public CertPin(setLayoutAnimation<String> key, Certificate[] certificates) {
        this.key = key;
        this.certificates = certificates;
    }

    // The three keys select between the equality check and the hash computation.
    public static Object dispatch(Object[] args, int key1, int key2, int typeIndex) {
        int notKey3 = ~typeIndex;
        // The selector is a fixed function of the three keys. equals and hashCode each pass their
        // own constant pair, plus this instance's identity hash as the third key.
        int selector = (~(~key1 | key2) | ~(key2 | notKey3)) * 560
                + (~(typeIndex | (~key2 | key1)) * -560 + (~(notKey3 | key1) * -560 + (key2 * 561 + key1 * -559)));
        // Only selector 1 reaches computeHash, which never reads args[1]. That is why hashCode can
        // pass a one-element array, while the equality branch below needs args[1] present.
        if (selector == 1) {
            return computeHash(args);
        } else {
            CertPin self = (CertPin) args[0];
            Object other = args[1];

            // Before any comparison, the shared state is remixed from lastState. Each return path
            // below then sets one of the two fields again.
            int l = lastState;
            int x = l & 0x69;
            int mixed = a.a(x, ~(l ^ 0x69 | x), 1, 128);
            state = mixed;

            // A same-reference match returns true without touching key or certificates, so even a
            // pin with null fields equals itself.
            if (self == other) {
                lastState = ((mixed & 0x49) + (mixed | 0x49)) % 128;
                return Boolean.TRUE;
            }

            // A null argument skips every comparison and reaches the final false.
            if (other != null) {
                int low = mixed & 0x3f;
                lastState = (((mixed | 0x3f) & ~low) + (low << 1)) % 128;

                // Requires an exact class match rather than instanceof. Because CertPin is final,
                // this only rejects objects of other types.
                if (self.getClass() == other.getClass()) {
                    CertPin pin = (CertPin) other;
                    // Key equality is delegated to the key's own equals. The arrays are compared
                    // only when the keys match, and a mismatch at either step returns false.
                    if (self.key.equals(pin.key)) {
                        // Arrays.equals is true for two null arrays, or for arrays of equal length
                        // whose elements match through Certificate.equals.
                        boolean res = Arrays.equals(self.certificates, pin.certificates);
                        int s = state;
                        lastState = a.a(s & ~0x5f | ~s & 0x5f, ~((s & 0x5f) << 1), 1, 128);
                        return Boolean.valueOf(res);
                    }
                    lastState = (state + 1) % 128;
                } else {
                    int ls = lastState;
                    state = (((ls | 0x7b) << 1) - (ls ^ 0x7b)) % 128;
                }
            } else {
                int ls = lastState;
                state = (((ls | 0x7b) << 1) - (ls ^ 0x7b)) % 128;
            }

            return Boolean.FALSE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(new Object[]{this, obj}, 113758932, -113758932, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -1594536256, 1594536257, System.identityHashCode(this))).intValue();
    }

    /**
     * Reads key.hashCode(), Arrays.hashCode(certificates) and the instance's identity hash. It
     * combines them through a long chain of bitwise steps and multiplications, and int overflow
     * wraps silently along the way. The result is r.
     */
    private static Object computeHash(Object[] args) {
        CertPin self = (CertPin) args[0];

        int s = state;
        lastState = ((s ^ 0x31) + ((s & 0x31) << 1)) % 128;

        int keyHash = self.key.hashCode();
        int keyPart = keyHash * 31;
        int certHash = Arrays.hashCode(self.certificates);
        int identity = System.identityHashCode(self);
        int mix1 = certHash * 46 - ~(keyHash * 1426) - 1;
        int notKeyPart = ~keyPart;
        int notIdentity = ~identity;
        int mix4 = ~identity & (notIdentity | identity);
        int mix5 = ~mix4 & notKeyPart | ~notKeyPart & mix4;
        int mix6 = notKeyPart & mix4;
        int mix7 = mix6 & mix5 | mix5 ^ mix6;
        int mix8 = (mix7 | ~mix7) & ~mix7;
        int mix9 = -(-((mix8 & certHash | certHash ^ mix8) * -90));
        int mix10 = (~mix9 & mix1 | ~mix1 & mix9) + ((mix9 & mix1) << 1);
        int mix11 = ~keyPart;
        int mix12 = mix11 ^ identity;
        int mix13 = mix11 & identity;
        int mix14 = mix12 & mix13 | mix12 ^ mix13;
        int mix15 = (mix14 | ~mix14) & ~mix14;
        int mix16 = ~(keyPart & certHash | certHash ^ keyPart);
        int mix17 = ~mix16 & mix15 | ~mix15 & mix16;
        int mix18 = mix16 & mix15;
        int mix19 = -(-((mix18 & mix17 | mix17 ^ mix18) * -45));
        int mix20 = mix10 & mix19;
        int mix21 = (mix10 ^ mix19 | mix20) << 1;
        int mix22 = -((mix19 | mix10) & ~mix20);
        int mix23 = (mix21 & mix22) + (mix22 | mix21);
        int notCertHash = ~certHash;
        int mix25 = ~certHash & (notCertHash | certHash);
        int mix26 = mix25 ^ identity;
        int mix27 = identity & mix25;
        int mix28 = ~(mix27 & mix26 | mix26 ^ mix27);
        int mix29 = mix11 & mix28;
        int mix30 = (mix28 | mix11) & ~mix29;
        int mix31 = mix30 & mix29 | mix30 ^ mix29;
        int mix32 = notIdentity & notCertHash | ~notIdentity & certHash;
        int mix33 = notIdentity & certHash;
        int mix34 = ~(mix32 & mix33 | mix32 ^ mix33);
        int mix35 = mix31 & mix34;
        int mix36 = (mix31 | mix34) & ~mix35;
        int mix37 = -~((mix36 & mix35 | mix36 ^ mix35) * 45);
        int r = (mix23 ^ mix37) + ((mix37 & mix23) << 1) - 1;

        int ls = lastState;
        int mix39 = ls & 5;
        int mix40 = (ls | 5) & ~mix39;
        int mix41 = -(-(mix39 << 1));
        int mix42 = (mix40 ^ mix41) + ((mix40 & mix41) << 1);
        state = mix42 % 128;
        if (mix42 % 2 == 0) {
            throw null;
        }
        return Integer.valueOf(r);
    }
}
