package com.welrorel.protection.functional;

/**
 * A supplier that throws exceptions on invocation
 */
public interface ThrowingSupplier<T, E extends Exception> {

    /**
     * Produces a value, possibly failing with E.
     */
    T get() throws E;
}
