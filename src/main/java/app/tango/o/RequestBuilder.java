/*
 * Fluent builder that appends Integer, Long, Float, String, Receiver and ValuePackage values,
 * singly or from an Iterable, into one ValuePackage that build returns. The constructor is
 * private, so instances come from create; every public method packs its arguments into an Object
 * array and calls dispatch, whose two constants sum to the case number of the implementation. Each
 * implementation moves the static counters stateA and stateB, shared by all builders, by fixed
 * offsets mod 128, and the parity of those sums decides whether it returns or throws, so the
 * outcome depends on the order of earlier calls.
 */
package app.tango.o;

import androidx.fragment.app.a;

import java.util.Iterator;

/**
 * Collects values of several types into a {@link ValuePackage}. Every call is routed through
 * {@link #dispatch}.
 */
public final class RequestBuilder {
  /**
   * Created once per builder; build returns this same object, so values added after build also
   * appear in the package it returned.
   */
  private final ValuePackage builder;

  private RequestBuilder() {
    this.builder = new ValuePackage();
  }

  public final RequestBuilder add(Receiver tag) {
    // Sum 0 matches no case, so dispatch falls through to addReceiverImpl.
    return ((RequestBuilder) dispatch(new Object[]{this, tag}, 931654044, -931654044, System.identityHashCode(this)));
  }

  public final RequestBuilder addStrings(Iterable<String> list) {
    return ((RequestBuilder) dispatch(new Object[]{this, list}, -526233111, 526233118, System.identityHashCode(this)));
  }

  public final ValuePackage build() {
    return ((ValuePackage) dispatch(new Object[]{this}, -659327873, 659327881, System.identityHashCode(this)));
  }

  public final RequestBuilder addPackages(Iterable<ValuePackage> list) {
    return ((RequestBuilder) dispatch(new Object[]{this, list}, -987929964, 987929968, System.identityHashCode(this)));
  }

  public final RequestBuilder addFloat(Float tag) throws InvalidValueException {
    return ((RequestBuilder) dispatch(new Object[]{this, tag}, 300548761, -300548758, System.identityHashCode(this)));
  }

  public final RequestBuilder addLong(Long tag) {
    return ((RequestBuilder) dispatch(new Object[]{this, tag}, -264126695, 264126697, System.identityHashCode(this)));
  }

  public final RequestBuilder addPackage(ValuePackage addon) {
    return ((RequestBuilder) dispatch(new Object[]{this, addon}, 1833144955, -1833144954, System.identityHashCode(this)));
  }

  public final RequestBuilder addString(String tag) {
    return ((RequestBuilder) dispatch(new Object[]{this, tag}, -1686739676, 1686739682, System.identityHashCode(this)));
  }

  public final RequestBuilder addInteger(Integer tag) {
    return ((RequestBuilder) dispatch(new Object[]{this, tag}, -916416657, 916416662, System.identityHashCode(this)));
  }

  public static RequestBuilder create() {
    // Sum 9 selects createImpl, which reads nothing from the empty array.
    return ((RequestBuilder) dispatch(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis()));
  }

  private static int stateA = 1;
  private static int stateB = 0;

  // The switch value works out to i + j; k is not used.
  public static Object dispatch(Object[] arrayOfObject, int i, int j, int k) {
    int notI = ~i;
    int either = notI | ~j;
    switch ((~(i | j) | ~either) * 916 + (either * -916 + (~(notI | j) * 2748 + (j * 917 + i * -1831)))) {
      case 1:
        return addPackageImpl(arrayOfObject);
      case 6:
        return addStringImpl(arrayOfObject);
      case 9:
        return createImpl(arrayOfObject);
      case 5:
        return addIntegerImpl(arrayOfObject);
      case 8:
        return buildImpl(arrayOfObject);
      case 2:
        return addLongImpl(arrayOfObject);
      case 3:
        return addFloatImpl(arrayOfObject);
      case 7:
        return addStringsImpl(arrayOfObject);
      case 4:
        return addPackagesImpl(arrayOfObject);
    }
    // Every sum outside 1 to 9, including the 0 from add, ends here.
    return addReceiverImpl(arrayOfObject);
  }

  private static Object addIntegerImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) arrayOfObject[0];
    Integer localInteger = (Integer) arrayOfObject[1];
    int state = stateB;
    // i + i1 equals 2 * (state | 45) - (state ^ 45), which is state + 45, so stateA becomes
    // (stateB + 45) % 128.
    int i = (state | 45) << 1;
    int i1 = -(~state & 45 | state & ~45);
    stateA = ((i & i1) + (i | i1)) % 128;
    localRequestBuilder.builder.add(localInteger);
    // The value is already added; the call returns only when stateA + 31 is even, that is when
    // stateB was even, e.g. stateB = 0 gives stateA = 45 and stateB = 76.
    int i2 = stateA + 31;
    stateB = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return localRequestBuilder;
  }

  private static Object addLongImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) arrayOfObject[0];
    Long localLong = (Long) arrayOfObject[1];
    int state = stateB;
    int i = state & 99;
    int i1 = -(-(state | 99));
    // i2 works out to stateB + 99; the long is added on both branches, but only the odd branch
    // continues.
    int i2 = ((i | i1) << 1) - (i1 ^ i);
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      localRequestBuilder.builder.add(localLong);
      int trap = 71 / 0;
    } else {
      localRequestBuilder.builder.add(localLong);
    }
    state = stateA;
    // i5 is stateA + 77; from stateB = 0 the counters become 99 and 48 and the builder is
    // returned.
    int i3 = state & ~77 | ~state & 77;
    int i4 = (state & 77) << 1;
    int i5 = (i3 & i4) + (i4 | i3);
    stateB = i5 % 128;
    if (i5 % 2 != 0) {
      int trap = 93 / 0;
    }
    return localRequestBuilder;
  }

  private static Object createImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = new RequestBuilder();
    // The & and | of the same operands add up to stateB + 87; from stateB = 0 stateA becomes 87,
    // which is odd, so the new builder is returned.
    int i = (stateB & 87) + (stateB | 87);
    stateA = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return localRequestBuilder;
  }

  private static Object addReceiverImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) arrayOfObject[0];
    Receiver localReceiver = (Receiver) arrayOfObject[1];
    // stateA becomes (stateB + 39) % 128; the receiver is added on both branches and only an odd
    // sum returns the builder.
    int i = (stateB & 39) + (stateB | 39);
    stateA = i % 128;
    if (i % 2 == 0) {
      localRequestBuilder.builder.add(localReceiver);
      throw null;
    }
    localRequestBuilder.builder.add(localReceiver);
    return localRequestBuilder;
  }

  private static Object addStringsImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) arrayOfObject[0];

    Iterable<String> localIterable = (Iterable<String>) arrayOfObject[1];
    stateB = (stateA + 71) % 128;
    Iterator<String> localIterator = localIterable.iterator();
    int state = stateB;
    int i = state & 31;
    // stateA becomes stateB + 31 mod 128; from stateA = 1 the counters reach stateB = 72 and
    // stateA = 103 before the loop.
    stateA = (((state ^ 31 | i) << 1) - ((state | 31) & ~i)) % 128;
    while (localIterator.hasNext()) {
      state = stateB;
      int i1 = state & 51;
      // Each pass sets stateA to stateB + 51 and needs it odd; after adding, stateB becomes stateA
      // + 53, which is even again, so an odd first pass keeps every later pass on the normal path.
      int i2 = -(-(state ^ 51 | i1));
      int i3 = (i1 & i2) + (i2 | i1);
      stateA = i3 % 128;
      if (i3 % 2 == 0) {
        localRequestBuilder.builder.add(localIterator.next());
        throw null;
      }
      localRequestBuilder.builder.add(localIterator.next());
      state = stateA;
      int i4 = state ^ 53;
      int i5 = -(-((state & 53) << 1));
      stateB = ((i4 & i5) + (i5 | i4)) % 128;
    }
    state = stateA;
    // i6 is stateA + 59; an empty Iterable comes straight here, and with stateA = 103 it gives
    // 162, so the builder is returned.
    int i6 = (state ^ 59) - ~((state & 59) << 1) - 1;
    stateB = i6 % 128;
    if (i6 % 2 != 0) {
      throw null;
    }
    return localRequestBuilder;
  }

  private static Object addStringImpl(Object[] paramArrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) paramArrayOfObject[0];
    String str = (String) paramArrayOfObject[1];
    int state = stateB;
    // i works out to stateB + 77; stateB itself is left unchanged here.
    int i = ((state ^ 77 | state & 77) << 1) - ~-(~state & 77 | state & ~77) - 1;
    stateA = i % 128;
    if (i % 2 == 0) {
      localRequestBuilder.builder.add(str);
      int trap = 8 / 0;
    } else {
      localRequestBuilder.builder.add(str);
    }
    return localRequestBuilder;
  }

  private static Object buildImpl(Object[] paramArrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) paramArrayOfObject[0];
    int state = stateB;
    int i = state & 17;
    int i1 = (state ^ 17 | i) << 1;
    // i3 is stateB + 17; the later update reuses the same saved state, giving stateA = (stateB +
    // 89) % 128.
    int i2 = -(~i & (state | 17));
    int i3 = (i1 & i2) + (i1 | i2);
    stateA = i3 % 128;
    int i4 = i3 % 2;
    ValuePackage result = localRequestBuilder.builder;
    if (i4 == 0) {
      throw null;
    }
    int i5 = state & 89;
    int i6 = (state ^ 89 | i5) << 1;
    int i7 = -((state | 89) & ~i5);
    stateA = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
    return result;
  }

  private static Object addPackageImpl(Object[] arrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) arrayOfObject[0];
    ValuePackage localaddon = (ValuePackage) arrayOfObject[1];
    // stateB becomes (stateA + 53) % 128 and the call goes on only when that sum is even; stateA
    // then becomes stateB + 57, so stateA = 1 leads to 54 and 111.
    int i = stateA + 53;
    stateB = i % 128;
    if (i % 2 != 0) {
      localRequestBuilder.builder.add(localaddon);
      throw null;
    }
    localRequestBuilder.builder.add(localaddon);
    int state = stateB;
    stateA = ((state ^ 57) + ((state & 57) << 1)) % 128;
    return localRequestBuilder;
  }

  private static Object addFloatImpl(Object[] paramArrayOfObject) {
    try {
      RequestBuilder localRequestBuilder = (RequestBuilder) paramArrayOfObject[0];
      Float localFloat = (Float) paramArrayOfObject[1];
      // stateA becomes (stateB + 99) % 128 and only an odd sum goes on.
      int i = stateB + 99;
      int i1 = i % 128;
      stateA = i1;
      if (i % 2 == 0) {
        throw null;
      }
      // A null Float skips the NaN and infinity checks and is added as null.
      if (localFloat != null) {
        stateB = a.a(i1 & 31, ~(i1 | 31), 1, 128);
        if (localFloat.isNaN()) {
          // NaN and infinite values are rejected before anything is added, with the object
          // InvalidValueException.dispatch returns for a constant pair summing to 0.
          throw ((InvalidValueException) InvalidValueException.dispatch(new Object[0], -676103086, 676103086, (int) System.currentTimeMillis()));
        }
        int state = stateB;
        stateA = ((state & 97) + (state | 97)) % 128;
        if (localFloat.isInfinite()) {
          throw ((InvalidValueException) InvalidValueException.dispatch(new Object[0], -676103086, 676103086, (int) System.currentTimeMillis()));
        }
      }
      localRequestBuilder.builder.add(localFloat);
      int state = stateA;
      int i2 = state ^ 29;
      int i3 = (state & 29) << 1;
      stateB = ((i2 & i3) + (i3 | i2)) % 128;
      return localRequestBuilder;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The RuntimeException return type only lets callers write throw sneakyThrow(...); the method
    // never returns normally.
    throw (T) thrown;
  }

  private static Object addPackagesImpl(Object[] paramArrayOfObject) {
    RequestBuilder localRequestBuilder = (RequestBuilder) paramArrayOfObject[0];
    Iterable<ValuePackage> addons = (Iterable<ValuePackage>) paramArrayOfObject[1];
    int state = stateB;
    int i = state & 101;
    // stateA becomes (stateB + 101) % 128 and stays fixed until the loop ends.
    stateA = (((state | 101) & ~i) + (i << 1)) % 128;
    Iterator<ValuePackage> localIterator = addons.iterator();
    state = stateA;
    int i1 = state | 5;
    int i2 = i1 << 1;
    int i3 = -(~(state & 5) & i1);
    int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
    while (true) {
      stateB = i4 % 128;
      if (!localIterator.hasNext()) {
        break;
      }
      state = stateA;
      int i5 = state & 103;
      // i6 is stateA + 103; with stateA fixed every pass gets the same parity, so either the first
      // add is followed by a throw or every element is added. From stateB = 0, stateA is 101 and
      // each pass sets stateB to 76, then 68.
      int i6 = i5 - ~(state ^ 103 | i5) - 1;
      stateB = i6 % 128;
      if (i6 % 2 != 0) {
        localRequestBuilder.builder.add(localIterator.next());
        throw null;
      }
      localRequestBuilder.builder.add(localIterator.next());
      state = stateA;
      i4 = (state ^ 95) + ((state & 95) << 1);
    }
    state = stateA;
    // i7 is stateA + 7; with stateA = 101 it is 108, so the builder is returned, also for an empty
    // Iterable.
    int i7 = (state & ~7 | ~state & 7) - ~((state & 7) << 1) - 1;
    stateB = i7 % 128;
    if (i7 % 2 != 0) {
      int trap = 98 / 0;
    }
    return localRequestBuilder;
  }
}
