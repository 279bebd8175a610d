package app.tango.protection;

final class TextConversion implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final TextConversion instance = new TextConversion();

    public TextConversion() {}

    @Override
    public final Object setX(Object value) {
        // The value must be a String or null. Any other type throws ClassCastException.
        return Converters.fromText((String) value);
    }
}
