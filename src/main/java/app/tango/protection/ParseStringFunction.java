package app.tango.protection;

final class ParseStringFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ParseStringFunction INSTANCE = new ParseStringFunction();

    public ParseStringFunction() {
    }

    @Override
    public final Object setX(Object value) {
        return StringParsers.parse((String) value);
    }
}
