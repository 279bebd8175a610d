/*
 * Plain value supplier; liftSupplier and liftCheckedSupplier return their adapters as this type.
 */
package com.welrorel.protection.functional;

public interface ValueSupplier<T> {
   T get();
}
