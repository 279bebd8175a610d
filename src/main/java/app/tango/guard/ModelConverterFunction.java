package app.tango.guard;

final class ModelConverterFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ModelConverterFunction INSTANCE;

    public ModelConverterFunction() {
    }

    @Override
    public final Object setX(Object model) {
        return (ConvertedModel) ModelConverter.dispatch(new Object[]{(com.welrorel.protection.model.setLayoutDirection) model}, 2096693089, -2096693089, (int) System.currentTimeMillis());
    }

    static {
        INSTANCE = new ModelConverterFunction();
    }
}
