package app.tango.o;

import java.security.cert.Certificate;

final class CertificateEncoder implements com.welrorel.protection.functional.getSuppressed {

    private final Certificate certificate;

    public CertificateEncoder(Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public final Object setX() {
        try {
            return certificate.getEncoded();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
