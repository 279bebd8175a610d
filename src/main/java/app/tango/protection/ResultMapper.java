/*
 * Adapts a ProtectionClient.ModelHandler to shouldOverrideKeyEvent. setX casts its input to
 * setChildDivider and returns what the static ModelHandler.handle gives for the stored delegate
 * and that input.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setChildDivider;

final class ResultMapper implements shouldOverrideKeyEvent {
    private final ProtectionClient.ModelHandler delegate;

    public ResultMapper(ProtectionClient.ModelHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object setX(Object obj) {
        return ProtectionClient.ModelHandler.handle(delegate, (setChildDivider) obj);
    }
}
