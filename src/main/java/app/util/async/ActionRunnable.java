/*
 * Defers one of three static calls, each taking the stored target and boolean flag, so the call
 * can be posted or run later as a plain Runnable.
 */
package app.util.async;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.installations.FirebaseInstallations;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * The parameter order (kind, enabled, target) differs from the field order.
     */
    public ActionRunnable(int kind, boolean enabled, Object target) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 need a FirebaseInstallations target, and any other kind treats the target
        // as a View.
        switch (kind) {
            case 0:
                FirebaseInstallations.a((FirebaseInstallations) target, enabled);
                return;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) target, enabled);
                return;
            default:
                ViewUtils.a((View) target, enabled);
        }
    }
}
