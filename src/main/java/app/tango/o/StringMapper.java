/*
 * Adapts StringConverter.convert to the shouldOverrideKeyEvent interface: setX casts its argument
 * to String and returns the converted value.
 */
package app.tango.o;

final class StringMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
  public static final StringMapper INSTANCE = new StringMapper();

  public StringMapper() {}

  @Override public final Object setX(Object obj) {
    return StringConverter.convert((String) obj);
  }
}
