/*
 * A supplier with no arguments; Optional calls it to produce fallback results.
 */
package com.fenlelia.messaging.core.common.data.base;

@FunctionalInterface
public interface Callable<V> {

    V call();
}
