/*
 * Adapts IterableConverter.convert to the shouldOverrideKeyEvent interface: setX casts its
 * argument to Iterable and returns the converted value.
 */
package app.tango.o;

final class IterableMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
  public static final IterableMapper INSTANCE = new IterableMapper();

  public IterableMapper() {}

  @Override public final Object setX(Object obj) {
    return IterableConverter.convert((Iterable) obj);
  }
}
