package com.welrorel.protection.functional;

/**
 * A bi function that throws exception on application
 */
public interface ThrowingBiFunction<A, B, T, E extends Exception> {

    /**
     * Applies the function to both arguments, possibly failing with E.
     */
    public T apply(A a, B b) throws E;
}
