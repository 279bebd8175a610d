/*
 * Each get returns the next int from the Random given at construction, boxed as an Integer.
 */
package com.welrorel.protection.android;

import java.util.Random;

final class RandomIntSupplier implements com.welrorel.protection.functional.Supplier {

  private final Random random;

  public RandomIntSupplier(final Random random) {
    this.random = random;
  }

  @Override
  public final Object get() {
    return random.nextInt();
  }
}
