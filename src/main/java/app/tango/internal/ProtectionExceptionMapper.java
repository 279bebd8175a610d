package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.ProtectionException;
import com.welrorel.protection.model.setChildDivider;

/**
 * Maps a ProtectionException to a setChildDivider through ModelConverter.
 */
final class ProtectionExceptionMapper implements shouldOverrideKeyEvent {
    public static final ProtectionExceptionMapper INSTANCE = new ProtectionExceptionMapper();

    @Override
    public final Object setX(final Object instance) {
        return (setChildDivider) ModelConverter.dispatch(new Object[] {
                (ProtectionException) instance,
        }, -740502340, 740502344, (int) System.currentTimeMillis());
    }

    public ProtectionExceptionMapper() {
    }
}
