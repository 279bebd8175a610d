/*
 * A stateless Function singleton that treats its argument as a SensorTracker, passes it to
 * SensorTracker.dispatch with its identity hash, and returns the result cast to SampleBuffer.
 */
package app.tango.protection;

final class BufferLookupFunction

extends java.lang.Object implements java.util.function.Function

{

    public static final BufferLookupFunction INSTANCE;

    static {
        INSTANCE = new BufferLookupFunction();
    }

    public BufferLookupFunction() {
        super();
    }


    @Override
    public final Object apply(Object input) {

        // Input that is not a SensorTracker fails the cast with ClassCastException before dispatch
        // runs.
        return ((SampleBuffer)SensorTracker.dispatch(new Object[]{((SensorTracker)input)},  1730626515, -1730626513,  System.identityHashCode(input)));
    }

}
