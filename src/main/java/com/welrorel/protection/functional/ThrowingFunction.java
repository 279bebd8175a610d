package com.welrorel.protection.functional;

/**
 * A function which maps from an input to an output and which may also throw
 * a checked exception.
 *
 * @param <F> the input type
 * @param <T> the output type
 * @param <E> the exception type
 */
public interface ThrowingFunction<F, T, E extends Exception> {

    /**
     * Lets callers pass lambdas that throw checked exceptions; E is declared to the caller instead
     * of being wrapped.
     */
    T apply(F input) throws E;

}
