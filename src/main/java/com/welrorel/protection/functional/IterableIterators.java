/*
 * Maps an Iterable to whatever its iterator() returns; the class keeps no state, so the shared
 * INSTANCE can serve every caller.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

final class IterableIterators<T> implements Mapper<Iterable<? extends T>, Iterator<? extends T>> {
   public static final IterableIterators INSTANCE = new IterableIterators();

   public IterableIterators() {}

   @Override
   public final Iterator<? extends T> apply(Iterable<? extends T> iterable) {
      return iterable.iterator();
   }
}
