/*
 * Runs a ThrowingSupplier and narrows its failures to two exception types.
 * InternalFailureException and NetworkFailureException pass through unchanged, while any other
 * ProtectionException is wrapped in an InternalFailureException that carries its reason and
 * details. execute packs the supplier into an array for invoke, which ignores its three int keys
 * and calls call.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.model.ProtectionException;

final class RetryingCaller {

  private static int retryCount;
  private static int sequence = 1;

  private static Object call(final Object[] args) {
    try {
      com.welrorel.protection.functional.ThrowingSupplier supplier =
          (com.welrorel.protection.functional.ThrowingSupplier) args[0];
      // -2 - ~(r + 122) equals r + 121; with retryCount 0 this is 121, which is odd, so the
      // supplier's value is returned directly.
      int next = -2 - ~(retryCount + 122);
      sequence = next % 128;
      try {
        if (next % 2 != 0) {
          return supplier.get();
        }
        Object result = supplier.get();
        int trap = 20 / 0;
        return result;
      } catch (com.welrorel.protection.model.InternalFailureException | com.welrorel.protection.model.NetworkFailureException e) {
        throw e;
      } catch (ProtectionException e) {
        throw new com.welrorel.protection.model.InternalFailureException(e, e.reason, e.details);
      }
    } catch (Throwable thrown) {
      // The inner handlers' throws also land here, so they leave as the same objects, unchecked.
      throw sneakyThrow(thrown);
    }
  }

  public static Object invoke(final Object[] args, final int left, final int right, final int seed) {
    return call(args);
  }

  public static <T> T execute(final com.welrorel.protection.functional.ThrowingSupplier<T, ProtectionException> supplier)
      throws com.welrorel.protection.model.NetworkFailureException,
      com.welrorel.protection.model.InternalFailureException {
    return (T) invoke(new Object[]{supplier}, -920354283, 920354283, (int) System.currentTimeMillis());
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
