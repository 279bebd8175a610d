package com.welrorel.protection.android;

import android.content.Context;

final class ContextDataProducer implements com.welrorel.protection.functional.Producer {
    private final Context context;

    /**
     * Creates an instance with the specific context.
     *
     * @param context the context
     */
    public ContextDataProducer(final Context context) {
        this.context = context;
    }

    @Override
    public final java.lang.Object produce() {
        return ContextReader.read(context);
    }
}
