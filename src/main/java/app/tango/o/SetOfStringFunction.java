/*
 * Shared stateless function whose setX casts its argument to String and converts it with
 * ValueConverters.fromString.
 */
package app.tango.o;

final class SetOfStringFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {

    public static final SetOfStringFunction INSTANCE = new SetOfStringFunction();

    public SetOfStringFunction() {}

    @Override
    public final Object setX(final Object o) {
        return ValueConverters.fromString((String) o);
    }
}
