/*
 * A stateless function object, shared through INSTANCE, whose setX casts its argument to
 * Certificate, wraps it in a one-element array and returns CertificateSupport.dispatch's result
 * cast to Iterable.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.security.cert.Certificate;

final class CertificateIterable implements shouldOverrideKeyEvent {
    public static final CertificateIterable INSTANCE = new CertificateIterable();

    public CertificateIterable() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return (Iterable) CertificateSupport.dispatch(new Object[]{(Certificate) obj}, -1981307427, 1981307427, (int) System.currentTimeMillis());
    }
}
