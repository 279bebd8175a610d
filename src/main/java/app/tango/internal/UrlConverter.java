package app.tango.internal;

import java.net.URL;

final class UrlConverter implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final UrlConverter INSTANCE = new UrlConverter();

    public UrlConverter() {
    }

    @Override
    public final Object setX(Object url) {
        return UrlSupport.convert((URL) url);
    }
}
