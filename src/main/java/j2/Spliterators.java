/*
 * Static factory for spliterators and iterators over object, int, long and double sources. Four
 * shared instances are created once at class load and returned as-is by the no-argument accessors.
 * The iterator adapters and array factories reject a null source with NullPointerException before
 * wrapping it. Array factories also validate the half-open range [origin, fence) and then pass the
 * same characteristics value, 1040, for every element type.
 */
package j2$.util;

import java.util.Objects;

public final class Spliterators {
    /**
     * Created once and shared by every caller of the matching accessor, so no allocation occurs
     * per call.
     */
    private static final Spliterator a = new U();
    private static final C b = new S();
    private static final F c = new j$.util.T();
    private static final z d = new Q();

    public static C c() {
        return b;
    }

    public static F d() {
        return c;
    }

    public static z b() {
        return d;
    }

    public static Spliterator e() {
        return a;
    }

    public static java.util.Iterator i(Spliterator spliterator) {
        // getClass() forces a NullPointerException on a null argument here rather than later
        // inside the wrapper.
        spliterator.getClass();
        return new K(spliterator);
    }

    public static PrimitiveIterator$OfInt g(C spliterator) {
        spliterator.getClass();
        return new L(spliterator);
    }

    public static Spliterator m(Object[] array, int origin, int fence) {
        array.getClass();
        // Runs after the null check because it reads array.length.
        checkFromToBounds(array.length, origin, fence);
        return new O(array, origin, fence, 1040);
    }

    public static PrimitiveIterator$OfDouble f(z spliterator) {
        spliterator.getClass();
        return new N(spliterator);
    }

    public static PrimitiveIterator$OfLong h(F spliterator) {
        spliterator.getClass();
        return new M(spliterator);
    }

    public static C k(int[] array, int origin, int fence) {
        array.getClass();
        checkFromToBounds(array.length, origin, fence);
        return new V(array, origin, fence, 1040);
    }

    public static F l(long[] array, int origin, int fence) {
        array.getClass();
        checkFromToBounds(array.length, origin, fence);
        return new X(array, origin, fence, 1040);
    }

    public static z j(double[] array, int origin, int fence) {
        array.getClass();
        checkFromToBounds(array.length, origin, fence);
        return new P(array, origin, fence, 1040);
    }

    public static <T> Spliterator<T> spliteratorUnknownSize(java.util.Iterator<? extends T> iterator, int characteristics) {
        // requireNonNull gives the same early null rejection as the getClass() calls used
        // elsewhere.
        return new W(Objects.requireNonNull(iterator), characteristics);
    }

    // Validates that [origin, fence) lies within an array of the given length.
    private static void checkFromToBounds(int arrayLength, int origin, int fence) {
        // Checked in this order, so origin 3 and fence 2 report both values in the message; an
        // empty range such as origin 4, fence 4 on a length-4 array passes, while fence 5 on it
        // throws with index 5.
        if (origin > fence) {
            throw new ArrayIndexOutOfBoundsException("origin(" + origin + ") > fence(" + fence + ")");
        } else if (origin < 0) {
            throw new ArrayIndexOutOfBoundsException(origin);
        } else if (fence > arrayLength) {
            throw new ArrayIndexOutOfBoundsException(fence);
        }
    }
}
