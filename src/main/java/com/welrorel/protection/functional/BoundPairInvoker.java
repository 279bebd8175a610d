/*
 * Adapts a throwing two-argument function into a BiMapper: each apply call passes the stored
 * function, exception class and both arguments to ProtectionDispatcher.tryApplyBi and casts the
 * Result it returns.
 */
package com.welrorel.protection.functional;

final class BoundPairInvoker<A, B, T> implements BiMapper<A, B, T> {
   private final ThrowingBiFunction target;
   private final Class type;

   public BoundPairInvoker(ThrowingBiFunction target, Class type) {
      this.target = target;
      this.type = type;
   }

   @Override
   public final T apply(A first, B second) {
      return (T)ProtectionDispatcher.tryApplyBi(this.target, this.type, first, second);
   }
}
