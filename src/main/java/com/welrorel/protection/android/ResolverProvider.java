package com.welrorel.protection.android;

import android.content.ContentResolver;

import app.tango.support.Library;

final class ResolverProvider implements com.welrorel.protection.functional.Provider {
    private final Library library;
    private final ContentResolver resolver;

    /**
     * Creates an instance with the specific library and resolver.
     *
     * @param library the library
     * @param resolver the resolver
     */
    public ResolverProvider(final Library library,
                            final ContentResolver resolver) {
        this.library = library;
        this.resolver = resolver;
    }

    @Override
    public final java.lang.Object provide() {
        return EnvironmentCollector.collectFromResolver(library, resolver);
    }
}
