package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setChildDivider;

/**
 * Maps a setChildDivider through ModelConverter.
 */
final class ClientCertMapper implements shouldOverrideKeyEvent {
    public static final ClientCertMapper INSTANCE = new ClientCertMapper();

    @Override
    public final Object setX(final Object cert) {
        return (setChildDivider) ModelConverter.dispatch(new Object[] {
                (setChildDivider) cert,
        }, -1699633547, 1699633549, (int) System.currentTimeMillis());
    }

    public ClientCertMapper() {
    }
}
