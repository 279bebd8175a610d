package app.tango.protection;

final class ConvertModelFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ConvertModelFunction INSTANCE = new ConvertModelFunction();

    public ConvertModelFunction() {
    }

    @Override
    public final Object setX(Object value) {
        return ModelConverters.convert((com.welrorel.protection.model.getSystemResourceAsStream) value);
    }
}
