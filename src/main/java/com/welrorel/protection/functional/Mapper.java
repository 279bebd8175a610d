/*
 * Converts one value of type F into a value of type T.
 */
package com.welrorel.protection.functional;

public interface Mapper<F, T> {

    T apply(F value);
}
