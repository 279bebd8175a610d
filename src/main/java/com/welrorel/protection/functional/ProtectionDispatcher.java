/*
 * Turns throwing suppliers, functions and bi-functions into calls that produce a Result instead of
 * throwing, either at once (tryGet, tryGetWrapped, tryApplyFunc, tryApplyBi) or as adapters
 * (liftSupplier, liftCheckedSupplier, liftFunction, liftBiFunction). Every entry method packs its
 * arguments into an Object[] and hands it to dispatch, together with a key and a salt whose sum
 * selects the handler. Each handler that runs user code passes the produced value to
 * Result.dispatch. It sends a caught RuntimeException to checkAssignable and any other Exception
 * to castOrThrow, and both of those return Result.failure when the exception is an instance of the
 * given class. The static counters callSeed and lastSlot are read and rewritten by the handlers,
 * so they form state shared by every call.
 */
package com.welrorel.protection.functional;

import androidx.fragment.app.a;

public final class ProtectionDispatcher {
   // Rolling counters, re-mixed on every call
   private static int callSeed = 1;
   /**
    * Companion counter to callSeed; handlers read one of the two counters and store a value
    * derived from it into the other, reduced with % 128.
    */
   private static int lastSlot;

   /**
    * Uses the same key and salt as tryApplyBi (sum 0), so dispatch sends it to invokeChained
    * through the default case.
    */
   private static Result tryApplyBiInternal(ThrowingBiFunction function, Class type, Object first, Object second) {
      return (Result)dispatch(new Object[]{function, type, first, second}, 409790358, -409790358, (int) System.currentTimeMillis());
   }

   /**
    * The key and salt sum to 1, which selects checkAssignable; a RuntimeException that is not an
    * instance of type propagates unchanged.
    */
   private static <T, E extends Exception> Result<T, E> catchRuntime(Class<E> type, RuntimeException error) {
      return (Result)dispatch(new Object[]{type, error}, 116885084, -116885083, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 4, which selects newFilter; the function is not called here, only wrapped in a
    * BoundPairInvoker.
    */
   public static <A, B, T, E extends Exception> BiMapper<A, B, Result<T, E>> liftBiFunction(ThrowingBiFunction<A, B, T, E> function, Class<E> type) {
      return (BiMapper) dispatch(new Object[]{function, type}, -1255645420, 1255645424, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 0, which lies outside the case labels, so the default invokeChained applies the
    * function to first and second.
    */
   public static Result tryApplyBi(ThrowingBiFunction function, Class type, Object first, Object second) {
      return (Result)dispatch(new Object[]{function, type, first, second}, 409790358, -409790358, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 8, which selects invokeWrapped, the only handler that also unwraps an
    * ExceptionInInitializerError.
    */
   public static Result tryGetWrapped(ThrowingSupplier supplier, Class type) {
      return (Result)dispatch(new Object[]{supplier, type}, -612536942, 612536950, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 2, which selects invokeEnabled.
    */
   public static Result tryApplyFunc(ThrowingFunction function, Class type, Object value) {
      return (Result)dispatch(new Object[]{function, type, value}, -947597174, 947597176, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 6, so case 6 builds a ResultSupplier without calling the supplier.
    */
   public static <T, E extends Exception> ValueSupplier<Result<T, E>> liftSupplier(ThrowingSupplier<T, E> supplier, Class<E> type) {
      return (ValueSupplier)dispatch(new Object[]{supplier, type}, -330281205, 330281211, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 5, which selects invokeSuppressed.
    */
   public static Result tryGet(ThrowingSupplier supplier, Class type) {
      return (Result)dispatch(new Object[]{supplier, type}, 1432973879, -1432973874, (int) System.currentTimeMillis());
   }

   /**
    * Sends the same key and salt as tryGetWrapped and therefore reaches invokeWrapped as well.
    */
   private static Result tryGetWrappedInternal(ThrowingSupplier supplier, Class type) {
      return (Result)dispatch(new Object[]{supplier, type}, -612536942, 612536950, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 3, which selects castOrThrow; a non-matching exception comes back as a thrown
    * RuntimeException.
    */
   private static <T, E extends Exception> Result<T, E> catchChecked(Class<E> type, Throwable error) {
      return (Result)dispatch(new Object[]{type, error}, -1164976587, 1164976590, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 7, which selects newResourceStream and returns a ResultMapper.
    */
   public static <F, T, E extends Exception> Mapper<F, Result<T, E>> liftFunction(ThrowingFunction<F, T, E> function, Class<E> type) {
      return (Mapper)dispatch(new Object[]{function, type}, -1170068166, 1170068173, (int) System.currentTimeMillis());
   }

   /**
    * The sum is 9, so case 9 builds a CheckedResultSupplier.
    */
   public static <T, E extends Exception> ValueSupplier<Result<T, E>> liftCheckedSupplier(ThrowingSupplier<T, E> supplier, Class<E> type) {
      return (ValueSupplier)dispatch(new Object[]{supplier, type}, -1092359397, 1092359406, (int) System.currentTimeMillis());
   }

   /**
    * Sends the same key and salt as tryGet and therefore reaches invokeSuppressed.
    */
   private static Result tryGetInternal(ThrowingSupplier supplier, Class type) {
      return (Result)dispatch(new Object[]{supplier, type}, 1432973879, -1432973874, (int) System.currentTimeMillis());
   }

   /**
    * Sends the same key and salt as tryApplyFunc and therefore reaches invokeEnabled.
    */
   private static Result tryApplyFuncInternal(ThrowingFunction function, Class type, Object value) {
      return (Result)dispatch(new Object[]{function, type, value}, -947597174, 947597176, (int) System.currentTimeMillis());
   }

   // Picks the operation from an arithmetic mix of the three int arguments
   public static Object dispatch(Object[] args, int key, int salt, int stamp) {
      int notSalt = ~salt;
      int notStamp = ~stamp;
      int mixed = ~(notStamp | key);
      // The weighted terms reduce to key + salt for every stamp: for each of the eight
      // combinations of one bit taken from key, salt and stamp, they leave exactly salt's bit plus
      // key's bit. For example, tryGet passes 1432973879 and -1432973874, which gives 5 and
      // selects invokeSuppressed. A sum with no case label, such as tryApplyBi's 0, reaches
      // invokeChained.
      switch ((notSalt | mixed) * 712
            + ((~(key | salt | stamp) | ~(notSalt | notStamp | key)) * -712 + ((~(notSalt | key) | mixed) * -712 + (salt * 713 + key * -711)))) {
         case 1:
            return checkAssignable(args);
         case 2:
            return invokeEnabled(args);
         case 3:
            return castOrThrow(args);
         case 4:
            return newFilter(args);
         case 5:
            return invokeSuppressed(args);
         case 6: {
            // Only constructs the adapter; the supplier is not invoked in this case, and the
            // counter update below does not affect what is returned.
            Object supplier = new ResultSupplier((ThrowingSupplier)args[0], (Class)args[1]);
            int seed = callSeed;
            int common = seed & 9;
            lastSlot = a.a(common, ~(seed ^ 9 | common), 1, 128);
            return supplier;
         }
         case 7:
            return newResourceStream(args);
         case 8:
            return invokeWrapped(args);
         case 9: {
            Object supplier = new CheckedResultSupplier((ThrowingSupplier)args[0], (Class)args[1]);
            int seed = callSeed;
            lastSlot = a.a(seed & ~3 | ~seed & 3, ~-(-((seed & 3) << 1)), 1, 128);
            return supplier;
         }
         default:
            return invokeChained(args);
      }
   }

   /**
    * Case 7 handler: wraps the function and its exception class in a ResultMapper without calling
    * the function.
    */
   private static Object newResourceStream(Object[] args) {
      ThrowingFunction function = (ThrowingFunction)args[0];
      Class type = (Class)args[1];
      ResultMapper mapper = new ResultMapper(function, type);
      int seed = callSeed;
      int diff = seed ^ 0x39;
      int doubled = (seed & 0x39 | diff) << 1;
      int negDiff = -diff;
      // (x ^ y) + ((x & y) << 1) equals x + y. Since doubled is 2 * (seed | 0x39) and negDiff is
      // -(seed ^ 0x39), next = seed + 0x39; from the initial seed 1 this gives 58, which is even.
      int next = (doubled ^ negDiff) + ((doubled & negDiff) << 1);
      lastSlot = next % 128;
      if (next % 2 != 0) {
         int trap = 2 / 0;
      }
      return mapper;
   }

   /**
    * Case 3 handler for non-runtime exceptions: returns a failed Result when error is an instance
    * of type, and otherwise wraps error in a new RuntimeException and throws it.
    */
   private static Object castOrThrow(Object[] args) {
      Class type = (Class)args[0];
      Throwable error = (Throwable)args[1];
      int seed = callSeed;
      // ~-x equals x - 1, so subtracting it and then 1 subtracts x exactly, and next = 2 * (seed |
      // 0x6f) - (seed ^ 0x6f) = seed + 111; seed 1 gives 112.
      int next = ((seed | 0x6f) << 1) - ~-(seed ^ 0x6f) - 1;
      lastSlot = next % 128;
      check: {
         if (next % 2 != 0) {
            boolean assignable = type.isAssignableFrom(error.getClass());
            int trap = 78 / 0;
            if (!assignable) {
               break check;
            }
         } else if (!type.isAssignableFrom(error.getClass())) {
            break check;
         }
         // catchChecked bounds type to Exception subclasses, so an error that passed the instance
         // check is an Exception for this cast.
         Result result = Result.failure((Exception)error);
         int seedAfter = callSeed;
         int common = seedAfter & 0x35;
         lastSlot = (common + (seedAfter ^ 0x35 | common)) % 128;
         return result;
      }
      // Non-matching errors leave as unchecked exceptions that keep the original as their cause.
      throw new RuntimeException(error);
   }

   /**
    * Case 8 handler: calls the supplier once and passes its value to Result.dispatch, then routes
    * a RuntimeException to checkAssignable and any other Exception to castOrThrow.
    */
   private static Object invokeWrapped(Object[] args) {
      ThrowingSupplier supplier = (ThrowingSupplier)args[0];
      Class type = (Class)args[1];
      int seed = callSeed;
      // The sum of the XOR and the doubled AND is seed + 0x5a, so next = seed + 89; seed 1 gives
      // 90, an even parity, which takes the direct return below.
      int next = (seed ^ 0x5a) + ((seed & 0x5a) << 1) - 1;
      lastSlot = next % 128;
      int parity = next % 2;
      RuntimeException runtimeError;
      unchecked: {
         Exception checkedError;
         checked: {
            try {
               try {
                  if (parity == 0) {
                     return (Result)Result.dispatch(new Object[]{supplier.get()}, 1308581058, -1308581057, (int) System.currentTimeMillis());
                  }
                  Result discarded = (Result)Result.dispatch(new Object[]{supplier.get()}, 1308581058, -1308581057, (int) System.currentTimeMillis());
               } catch (RuntimeException e) {
                  runtimeError = e;
                  break unchecked;
               } catch (Exception e) {
                  checkedError = e;
                  break checked;
               }
            } catch (ExceptionInInitializerError e) {
               Throwable cause = e.getCause();
               if (cause == null) {
                  throw e;
               }
               Result result = (Result)dispatch(new Object[]{type, cause}, -1164976587, 1164976590, (int) System.currentTimeMillis());
               int slot = lastSlot;
               int common = slot & 0x23;
               int after = common + (slot ^ 0x23 | common);
               // This branch writes callSeed from lastSlot, the reverse of the step above: (slot &
               // 0x23) + (slot ^ 0x23 | slot & 0x23) equals slot + 0x23.
               callSeed = after % 128;
               if (after % 2 == 0) {
                  throw null;
               }
               return result;
            }
            try {
               try {
                  throw null;
               } catch (RuntimeException e) {
                  runtimeError = e;
                  break unchecked;
               } catch (Exception e) {
                  checkedError = e;
               }
            } catch (Throwable e) {
               throw e;
            }
         }
         return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
      }
      return (Result)dispatch(new Object[]{type, runtimeError}, 116885084, -116885083, (int) System.currentTimeMillis());
   }

   /**
    * Default handler, reached from tryApplyBi and BoundPairInvoker: it applies the bi-function to
    * first and second and maps the outcome as invokeWrapped does, but without the
    * ExceptionInInitializerError case.
    */
   private static Object invokeChained(Object[] args) {
      ThrowingBiFunction function = (ThrowingBiFunction)args[0];
      Class type = (Class)args[1];
      Object first = args[2];
      Object second = args[3];
      int slot = lastSlot;
      // next = 2 * (slot | 0x6f) - (slot ^ 0x6f) = lastSlot + 111; lastSlot 0 gives 111, an odd
      // value, so the Result is returned from the first branch.
      int next = ((slot | 0x6f) << 1) - (slot ^ 0x6f);
      callSeed = next % 128;
      int parity = next % 2;
      RuntimeException runtimeError;
      unchecked: {
         Exception checkedError;
         try {
            if (parity != 0) {
               return (Result)Result.dispatch(new Object[]{function.apply(first, second)}, 1308581058, -1308581057, (int) System.currentTimeMillis());
            }
            Result discarded = (Result)Result.dispatch(new Object[]{function.apply(first, second)}, 1308581058, -1308581057, (int) System.currentTimeMillis());
         } catch (RuntimeException e) {
            runtimeError = e;
            break unchecked;
         } catch (Exception e) {
            checkedError = e;
            // Checked exceptions go to castOrThrow, which either builds a failed Result or throws
            // them wrapped in a RuntimeException.
            return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
         }
         try {
            try {
               throw null;
            } catch (RuntimeException e) {
               runtimeError = e;
               break unchecked;
            } catch (Exception e) {
               checkedError = e;
            }
         } catch (Throwable e) {
            throw e;
         }
         return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
      }
      // Runtime exceptions go to checkAssignable, which rethrows them as they are unless they are
      // instances of type.
      return (Result)dispatch(new Object[]{type, runtimeError}, 116885084, -116885083, (int) System.currentTimeMillis());
   }

   /**
    * Case 5 handler, reached from tryGet: it maps the supplier's outcome like the other handlers,
    * and on the success path it also rewrites callSeed before returning.
    */
   private static Object invokeSuppressed(Object[] args) {
      ThrowingSupplier supplier = (ThrowingSupplier)args[0];
      Class type = (Class)args[1];
      int slot = lastSlot;
      int common = slot & 0x6f;
      int either = slot ^ 0x6f | common;
      // common + either equals (slot & 0x6f) + (slot | 0x6f), which is slot + 0x6f.
      int next = (common ^ either) + ((either & common) << 1);
      callSeed = next % 128;
      int parity = next % 2;
      Result result;
      done: {
         RuntimeException runtimeError;
         unchecked: {
            Exception checkedError;
            try {
               if (parity != 0) {
                  result = (Result)Result.dispatch(new Object[]{supplier.get()}, 1308581058, -1308581057, (int) System.currentTimeMillis());
                  break done;
               }
               Result discarded = (Result)Result.dispatch(new Object[]{supplier.get()}, 1308581058, -1308581057, (int) System.currentTimeMillis());
            } catch (RuntimeException e) {
               runtimeError = e;
               break unchecked;
            } catch (Exception e) {
               checkedError = e;
               return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
            }
            try {
               try {
                  throw null;
               } catch (RuntimeException e) {
                  runtimeError = e;
                  break unchecked;
               } catch (Exception e) {
                  checkedError = e;
               }
            } catch (Throwable e) {
               throw e;
            }
            return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
         }
         return (Result)dispatch(new Object[]{type, runtimeError}, 116885084, -116885083, (int) System.currentTimeMillis());
      }
      int slotAfter = lastSlot;
      // After a success, callSeed becomes lastSlot + 0x41 reduced with % 128, because 2 * (x | c)
      // - (x ^ c) equals x + c.
      callSeed = (((slotAfter | 0x41) << 1) - (slotAfter ^ 0x41)) % 128;
      return result;
   }

   /**
    * Case 4 handler, reached from liftBiFunction: it returns a BoundPairInvoker, and each later
    * apply call on it goes back through tryApplyBi.
    */
   private static Object newFilter(Object[] args) {
      ThrowingBiFunction function = (ThrowingBiFunction)args[0];
      Class type = (Class)args[1];
      BoundPairInvoker invoker = new BoundPairInvoker(function, type);
      int slot = lastSlot;
      // The left term is 2 * (slot | 9). Subtracting ~-y and then 1 subtracts y, where y = slot ^
      // 9, so next = slot + 9.
      int next = ((slot ^ 9 | slot & 9) << 1) - ~-(~slot & 9 | slot & ~9) - 1;
      callSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return invoker;
   }

   /**
    * Case 1 handler for runtime exceptions: returns a failed Result when error is an instance of
    * type; otherwise it throws the same exception object, whereas castOrThrow wraps the error
    * first.
    */
   private static Object checkAssignable(Object[] args) {
      Class type = (Class)args[0];
      RuntimeException error = (RuntimeException)args[1];
      int seed = callSeed;
      int doubled = (seed ^ 0x6f | seed & 0x6f) << 1;
      int negDiff = -(~seed & 0x6f | seed & ~0x6f);
      // doubled + negDiff is 2 * (seed | 0x6f) - (seed ^ 0x6f), so next = seed + 111.
      int next = (doubled ^ negDiff) + ((negDiff & doubled) << 1);
      lastSlot = next % 128;
      if (next % 2 != 0) {
         type.isAssignableFrom(error.getClass());
         throw null;
      }
      if (!type.isAssignableFrom(error.getClass())) {
         throw error;
      }
      Result result = Result.failure(error);
      int seedAfter = callSeed;
      int either = seedAfter | 0x6f;
      // ~(seedAfter & 0x6f) & either is seedAfter ^ 0x6f, so after = 2 * either - (seedAfter ^
      // 0x6f) = seedAfter + 111.
      int after = (either << 1) - ~-(~(seedAfter & 0x6f) & either) - 1;
      lastSlot = after % 128;
      if (after % 2 != 0) {
         int trap = 34 / 0;
      }
      return result;
   }

   /**
    * Case 2 handler, reached from tryApplyFunc: it applies the function to value and maps a
    * returned value or an exception in the same way as invokeChained.
    */
   private static Object invokeEnabled(Object[] args) {
      ThrowingFunction function = (ThrowingFunction)args[0];
      Class type = (Class)args[1];
      Object value = args[2];
      int shifted = lastSlot + 8;
      // ~x + 2x equals x - 1, so next = lastSlot + 7; lastSlot 0 gives 7, an odd value, which
      // takes the early return.
      int next = ~shifted + (shifted << 1);
      callSeed = next % 128;
      int parity = next % 2;
      RuntimeException runtimeError;
      unchecked: {
         Exception checkedError;
         try {
            if (parity != 0) {
               return (Result)Result.dispatch(new Object[]{function.apply(value)}, 1308581058, -1308581057, (int) System.currentTimeMillis());
            }
            Result discarded = (Result)Result.dispatch(new Object[]{function.apply(value)}, 1308581058, -1308581057, (int) System.currentTimeMillis());
         } catch (RuntimeException e) {
            runtimeError = e;
            break unchecked;
         } catch (Exception e) {
            checkedError = e;
            return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
         }
         try {
            try {
               throw null;
            } catch (RuntimeException e) {
               runtimeError = e;
               break unchecked;
            } catch (Exception e) {
               checkedError = e;
            }
         } catch (Throwable e) {
            throw e;
         }
         return (Result)dispatch(new Object[]{type, checkedError}, -1164976587, 1164976590, (int) System.currentTimeMillis());
      }
      return (Result)dispatch(new Object[]{type, runtimeError}, 116885084, -116885083, (int) System.currentTimeMillis());
   }
}
