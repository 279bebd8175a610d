/*
 * An immutable int holder whose equals, hashCode and toString, and the static builder factory, all
 * route through the static dispatch with an Object array of arguments. dispatch picks the
 * implementation from the sum of its first two keys: 1 for toHexImpl, 2 for getValue, 3 for
 * equalsImpl, and any other sum for a new Builder. hashCode returns the stored value and toString
 * its hex text. Builder ORs bits together through withValue, and build wraps the total in a new
 * HexValue.
 */
package app.tango.util;

import androidx.fragment.app.a;

public final class HexValue {
    /**
     * Shared by all instances; each implementation reads one of the pair and writes an updated
     * value mod 128 to the other.
     */
    private static int seed = 1;
    private static int nextSeed;
    /**
     * The only instance state, so equality, hashing and text form all depend on it alone.
     */
    public final int value;

    /**
     * The byte argument is ignored; the constructor only forwards to the private one, and Builder
     * uses it to create instances.
     */
    public HexValue(int i, byte b) {
        this(i);
    }

    /**
     * Slot 0 is the HexValue; returns its value boxed, which hashCode unboxes, so equal values
     * give equal hash codes.
     */
    private static Object getValue(Object[] objArr) {
        HexValue hexValue = (HexValue) objArr[0];
        int i = seed;
        nextSeed = (((i | 95) << 1) - (i ^ 95)) % 128;
        int i2 = hexValue.value;
        int i3 = i ^ 55;
        int i4 = ((i & 55 | i3) << 1) - ~-i3 - 1;
        nextSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 52 / 0;
            return i2;
        }
        return i2;
    }

    /**
     * Slots are this and the other object. It tests identity, a null argument, class and then
     * value, in that order; only a matching class and value can reach true.
     */
    private static Object equalsImpl(Object[] objArr) {
        boolean result = false;
        HexValue hexValue = (HexValue) objArr[0];
        Object obj = objArr[1];
        int i = seed;
        nextSeed = a.v(i ^ 6, (i & 6) << 1, 1, 128);
        if (hexValue == obj) {
            i += 33;
            nextSeed = i % 128;
            return i % 2 == 0 ? true : result;
        }
        if (obj != null) {
            nextSeed = a.a(i ^ 9, ~((i & 9) << 1), 1, 128);
            // Comparing classes exactly matches any other HexValue, since the class is final and
            // can have no subclass.
            if (hexValue.getClass() == obj.getClass()) {
                HexValue other = (HexValue) obj;
                // Equality rests on value alone, in step with hashCode, which returns that same
                // value.
                if (hexValue.value == other.value) {
                    int i2 = seed;
                    int i3 = i2 & ~63 | ~i2 & 63;
                    int i4 = -(-((i2 & 63) << 1));
                    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                    int i6 = i5 % 128;
                    nextSeed = i6;
                    if (i5 % 2 == 0) {
                        result = true;
                    }
                    int i7 = (i6 & 9) - ~(i6 | 9) - 1;
                    seed = i7 % 128;
                    if (i7 % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                int i2 = seed;
                nextSeed = a.a(i2 & ~95 | ~i2 & 95, ~-(-((i2 & 95) << 1)), 1, 128);
                return Boolean.FALSE;
            }
        }
        int i2 = nextSeed;
        int i3 = i2 & 113;
        int i4 = -(-(i2 ^ 113 | i3));
        seed = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return Boolean.FALSE;
    }

    /**
     * Integer.toHexString treats the int as unsigned and writes no leading zeros: 255 gives ff and
     * -1 gives ffffffff.
     */
    private static Object toHexImpl(Object[] objArr) {
        HexValue hexValue = (HexValue) objArr[0];
        int i = seed;
        int i2 = i & 87;
        int i3 = -(-(i ^ 87 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        nextSeed = i4 % 128;
        int i5 = i4 % 2;
        int i6 = hexValue.value;
        if (i5 != 0) {
            Integer.toHexString(i6);
            throw null;
        }
        String hex = Integer.toHexString(i6);
        int i7 = nextSeed;
        seed = (-2 - ~((i7 & 14) + (i7 | 14))) % 128;
        return hex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The keys sum to -439327240 + 439327243 = 3, which selects equalsImpl; the Boolean it
        // returns is unboxed.
        return (Boolean) dispatch(new Object[]{this, obj}, -439327240, 439327243, System.identityHashCode(this));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The keys sum to 2, which selects getValue.
        return ((Integer) dispatch(new Object[]{this}, -1497214949, 1497214951, System.identityHashCode(this))).intValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The keys sum to 1, which selects toHexImpl.
        return (String) dispatch(new Object[]{this}, 242696492, -242696491, System.identityHashCode(this));
    }

    private HexValue(int i) {
        this.value = i;
    }

    // Selects the implementation from the three key arguments
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Checked over each bit triple, the weights 84, -84 and 85 leave exactly a + b per bit, so
        // the expression equals i + i2 for any i3. Sums of 1, 2 and 3 pick toHexImpl, getValue and
        // equalsImpl. Any other sum, such as the 0 from builder, creates a Builder and ignores
        // objArr.
        int i4 = ~i;
        int i5 = ~i2;
        int i6 = ~i3;
        int i7 = i | i2;
        int i8 = ~(i2 | i6);
        int i9 = (i8 | ~i7) * 84 + ((i | ~(i3 | i5) | i8) * -84
                + ((~(i4 | i6) | ~(i4 | i5) | ~(i5 | i6) | ~(i7 | i3)) * -84 + (i2 * 85 + i * 85)));
        Object obj;
        if (i9 != 1) {
            if (i9 != 2) {
                if (i9 != 3) {
                    obj = new Builder((byte) 0);
                    int i10 = seed;
                    int i11 = i10 & 61;
                    int i12 = (i10 | 61) & ~i11;
                    int i13 = -(-(i11 << 1));
                    nextSeed = ((i12 & i13) + (i13 | i12)) % 128;
                } else {
                    obj = equalsImpl(objArr);
                }
            } else {
                obj = getValue(objArr);
            }
        } else {
            obj = toHexImpl(objArr);
        }
        return obj;
    }

    public static Builder builder() {
        // The keys sum to 0, so dispatch returns a fresh Builder; the current time passed as the
        // third key does not affect the choice.
        return (Builder) dispatch(new Object[0], 33342651, -33342651, (int) System.currentTimeMillis());
    }

    public static final class Builder {
        /**
         * Static and separate from the HexValue seed pair; both Builder operations update these
         * mod 128.
         */
        private static int lastSeed;
        private static int seed = 1;
        /**
         * Starts at 0 and changes only by OR, so a bit once set stays set.
         */
        private int value;

        /**
         * The byte argument is ignored; dispatch calls this constructor when builder() asks for a
         * new Builder.
         */
        public Builder(byte b) {
            this();
        }

        // Selects between building the value and adding bits to it
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            // The same reduction to i + i2 holds here: the weights 184, -368, 185 and -183 give a
            // + b per bit. A sum of 1, from build, takes the else branch; any other sum, such as
            // the 0 from withValue, takes the first branch.
            int i4 = ~i;
            int i5 = ~i2;
            int i6 = ~i3;
            Object obj;
            if ((~(i | i2) | (~(i6 | i) | ~(i4 | i5))) * 184
                    + ((i | i5 | i6) * 184 + ((i2 | i4) * -368 + (i2 * 185 + i * -183))) != 1) {
                Builder builder = (Builder) objArr[0];
                obj = builder;
                int intValue = ((Number) objArr[1]).intValue();
                boolean booleanValue = (Boolean) objArr[2];
                int i7 = seed;
                int i8 = i7 & 75;
                lastSeed = a.a(i8, ~-(-(i7 ^ 75 | i8)), 1, 128);
                // When the flag is false, value is left as it was, so withValue(x, false) returns
                // the same builder unchanged.
                if (booleanValue) {
                    int i9 = i7 & 43;
                    lastSeed = a.a(i9, ~(i7 ^ 43 | i9), 1, 128);
                    int i10 = builder.value;
                    // These steps compute value | intValue. i11 is value & intValue and i12 is
                    // value ^ intValue; the two are disjoint, so their OR is the union. Example:
                    // value 0101 and intValue 0011 give i11 0001, i12 0110 and a result of 0111.
                    int i11 = i10 & intValue;
                    int i12 = (i10 | intValue) & ~i11;
                    builder.value = i12 & i11 | i12 ^ i11;
                    lastSeed = (((i7 | 75) << 1) - (i7 ^ 75)) % 128;
                }
                lastSeed = a.a(i7 & 117, ~-(-(i7 | 117)), 1, 128);
            } else {
                Builder builder = (Builder) objArr[0];
                // Each call makes a new HexValue, so later withValue calls don't change one
                // already built.
                obj = new HexValue(builder.value, (byte) 0);
                int i7 = lastSeed;
                seed = (((i7 | 17) << 1) - (i7 ^ 17)) % 128;
            }
            return obj;
        }

        public final HexValue build() {
            // The keys sum to 1, which selects the build branch.
            return (HexValue) dispatch(new Object[]{this}, 701573636, -701573635, System.identityHashCode(this));
        }

        private Builder() {
        }

        public final Builder withValue(int i, boolean z) {
            // The keys sum to 0, which selects the OR branch; it returns this builder, so calls
            // can be chained.
            return (Builder) dispatch(new Object[]{this, Integer.valueOf(i), Boolean.valueOf(z)}, 150269190, -150269190, i);
        }
    }
}
