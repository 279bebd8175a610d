package app.tango.internal;

import java.security.MessageDigest;

final class MessageDigestFactory implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final MessageDigestFactory INSTANCE = new MessageDigestFactory();

    public MessageDigestFactory() {
    }

    @Override
    public final Object setY(Object algorithm) {
        try {
            return MessageDigest.getInstance((String) algorithm);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
