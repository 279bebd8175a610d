/*
 * Shared adapter that casts its argument to a byte array and returns ByteConversions.convert of
 * it.
 */
package app.tango.o;

final class ByteArrayConverter implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    public ByteArrayConverter() {
    }

    @Override
    public final Object setX(Object obj) {
        return ByteConversions.convert((byte[]) obj);
    }
}
