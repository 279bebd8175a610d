package app.tango.util;

import java.net.URL;

final class UrlToUriFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final UrlToUriFunction INSTANCE = new UrlToUriFunction();

    public UrlToUriFunction() {
    }

    @Override
    public final Object setY(Object url) {
        try {
            return ((URL) url).toURI();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
