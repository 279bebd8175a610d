package com.welrorel.protection.android;

import app.tango.support.Library;

final class FallbackProvider implements com.welrorel.protection.functional.Provider {
    private final Library library;
    private final com.welrorel.protection.functional.Provider fallback;

    public FallbackProvider(final Library library,
                            final com.welrorel.protection.functional.Provider fallback) {
        this.library = library;
        this.fallback = fallback;
    }

    @Override
    public final java.lang.Object provide() {
        return EnvironmentCollector.collectWithFallback(library, fallback);
    }
}
