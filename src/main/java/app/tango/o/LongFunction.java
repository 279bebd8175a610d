/*
 * Adapts LongMapper.map to the library's single-method setX interface, casting the argument to
 * Long first.
 */
package app.tango.o;

final class LongFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final LongFunction INSTANCE = new LongFunction();

    public LongFunction() {
    }

    @Override
    public final Object setX(Object obj) {
        return LongMapper.map((Long) obj);
    }
}
