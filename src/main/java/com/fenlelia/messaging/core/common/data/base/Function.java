package com.fenlelia.messaging.core.common.data.base;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Function<I, O> {

    /**
     * Applies this function to the given argument.
     *
     * @param i the function parameter
     * @return the function result
     */
    O apply(I i);
}
