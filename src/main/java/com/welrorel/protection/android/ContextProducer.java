package com.welrorel.protection.android;

import android.content.Context;

import app.tango.support.Library;

final class ContextProducer implements com.welrorel.protection.functional.Producer {
    private final Library library;
    private final Context context;

    public ContextProducer(final Library library,
                           final Context context) {
        this.library = library;
        this.context = context;
    }

    @Override
    public final java.lang.Object produce() {
        return EnvironmentCollector.collectFromContext(library, context);
    }
}
