/*
 * Stores a mutable name and label; each accessor packs the receiver and any argument into an
 * Object array and calls dispatch with two constants whose sum picks the implementation. The
 * static counters stateA and stateB are shared by every LabeledName, and each implementation moves
 * them by fixed offsets mod 128, so the path a call takes depends on earlier calls.
 */
package app.tango.o;

/**
 * Holds a name and a label. Every call is routed through {@link #dispatch}.
 */
public final class LabeledName {
  private String label; // Mutable!

  private String name; // Mutable!

  /**
   * Sets the label.
   */
  public final void setLabel(String label) {
    // The constants sum to 1, which dispatch routes to setLabelImpl.
    dispatch(new Object[]{this, label}, 1024159654, -1024159653, System.identityHashCode(this));
  }

  /**
   * Returns the name of the LabeledName.
   */
  public final String getName() {
    // The constants sum to 0, which matches no case, so dispatch reads name after its switch.
    return ((String) dispatch(new Object[]{this}, 190902865, -190902865, System.identityHashCode(this)));
  }

  /**
   * Returns the label.
   */
  public final String getLabel() {
    // Sum 3 selects getLabelImpl.
    return ((String) dispatch(new Object[]{this}, -933031285, 933031288, System.identityHashCode(this)));
  }

  /**
   * Sets the name of the LabeledName.
   */
  public final void setName(String name) {
    // Sum 2 selects setNameImpl.
    dispatch(new Object[]{this, name}, 1091185759, -1091185757, System.identityHashCode(this));
  }

  private static int stateA = 1;
  private static int stateB = 0;

  // The switch value works out to i + j.
  public static Object dispatch(Object[] arrayOfObject, int i, int j, int k) {
    int notI = ~i;
    switch (~(j | notI) * 381
        + ((~(i | j) | (~(~k | j) | ~(~j | notI))) * 381 + ((j | k | notI) * -381 + (j * 382 + i * -380)))) {
      case 2:
        return setNameImpl(arrayOfObject);
      case 3:
        return getLabelImpl(arrayOfObject);
      case 1:
        LabeledName.setLabelImpl(arrayOfObject);
        return null;
    }
    // Reached for sum 0: stateA becomes (stateB + 35) % 128, then stateB becomes (stateA + 113) %
    // 128, so from stateB = 0 the counters end at 35 and 20.
    LabeledName localLabeledName = (LabeledName) arrayOfObject[0];
    int state = (stateB + 35) % 128;
    stateA = state;
    String name = localLabeledName.name;
    int i1 = (state ^ 113 | state & 113) << 1;
    int i2 = -(~state & 113 | state & ~113);
    stateB = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    return name;
  }

  private static void setLabelImpl(Object[] arrayOfObject) {
    LabeledName localLabeledName = (LabeledName) arrayOfObject[0];
    String str = (String) arrayOfObject[1];
    int state = (stateA + 115) % 128;
    stateB = state;
    localLabeledName.label = str;
    stateA = ((state ^ 91) + ((state & 91) << 1)) % 128;
  }

  private static Object getLabelImpl(Object[] paramArrayOfObject) {
    LabeledName localLabeledName = (LabeledName) paramArrayOfObject[0];
    // stateA becomes (stateB + 45) % 128, and the label is returned only when that sum is odd;
    // from stateB = 0 it is 45, so the call returns.
    int state = stateB;
    int i = state ^ 45;
    int i1 = (state & 45) << 1;
    int i2 = (i & i1) + (i1 | i);
    stateA = i2 % 128;
    int i3 = i2 % 2;
    String label = localLabeledName.label;
    if (i3 == 0) {
      int trap = 23 / 0;
    }
    return label;
  }

  private static Object setNameImpl(Object[] paramArrayOfObject) {
    LabeledName paramLabeledName = (LabeledName) paramArrayOfObject[0];
    String str = (String) paramArrayOfObject[1];
    int state = stateA;
    int i = state & 77;
    // Works out to stateA + 77; from stateA = 1 this is 78, so the plain assignment runs, stateB
    // becomes 78, and adding 57 gives 135, leaving stateA at 7 and returning null.
    int i1 = ((state ^ 77 | i) << 1) - ~-((state | 77) & ~i) - 1;
    int i2 = i1 % 128;
    stateB = i2;
    if (i1 % 2 != 0) {
      paramLabeledName.name = str;
      int trap = 64 / 0;
    } else {
      paramLabeledName.name = str;
    }
    int i3 = (i2 ^ 57) + ((i2 & 57) << 1);
    stateA = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return null;
  }
}
