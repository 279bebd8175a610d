package app.tango.protection;

final class RawTextConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final RawTextConversion instance = new RawTextConversion();

    public RawTextConversion() {}

    @Override
    public final Object setX(Object value) {
        // The value must be a String or null. Any other type fails the cast before the converter
        // is called.
        return Converters.fromRawText((String) value);
    }
}
