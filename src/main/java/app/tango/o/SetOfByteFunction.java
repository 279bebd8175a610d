/*
 * Shared stateless function whose setX casts its argument to Byte and converts it with
 * ValueConverters.fromByte.
 */
package app.tango.o;

final class SetOfByteFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {

    public static final SetOfByteFunction INSTANCE = new SetOfByteFunction();

    public SetOfByteFunction() {}

    @Override
    public final Object setX(final Object o) {
        return ValueConverters.fromByte((Byte) o);
    }
}
