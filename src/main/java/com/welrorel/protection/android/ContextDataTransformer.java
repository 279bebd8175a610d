package com.welrorel.protection.android;

final class ContextDataTransformer implements com.welrorel.protection.functional.Transformer {
    public static final ContextDataTransformer INSTANCE = new ContextDataTransformer();

    public ContextDataTransformer() {
    }

    @Override
    public final java.lang.Object transform(final java.lang.Object value) {
        return Protection.process((com.welrorel.protection.model.ContextData) value);
    }
}
