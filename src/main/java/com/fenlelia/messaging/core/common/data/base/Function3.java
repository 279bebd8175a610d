/*
 * A function of three arguments that returns a result and has no default helpers.
 */
package com.fenlelia.messaging.core.common.data.base;

public interface Function3<T1, T2, T3, R> {

    R apply(T1 t1, T2 t2, T3 t3);
}
