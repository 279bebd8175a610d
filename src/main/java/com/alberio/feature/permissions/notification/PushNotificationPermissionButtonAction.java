/*
 * Turns a PushNotificationPermissionActivity into a no-argument Kotlin function. Kind 0 calls the
 * accept-click handler and any other kind calls the skip-click handler, both in
 * PushNotificationPermissionActivity$onCreate$1$1$1, passing the captured activity.
 */
package com.alberio.feature.permissions.notification;

import kotlin.jvm.functions.Function0;

public final class PushNotificationPermissionButtonAction implements Function0 {
    public final int kind;
    public final PushNotificationPermissionActivity activity;

    public PushNotificationPermissionButtonAction(PushNotificationPermissionActivity pushNotificationPermissionActivity, int i) {
        // Because kind is final, each instance always runs the same one of the two handlers.
        this.kind = i;
        this.activity = pushNotificationPermissionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PushNotificationPermissionActivity$onCreate$1$1$1.acceptClick(this.activity);
            default:
                return PushNotificationPermissionActivity$onCreate$1$1$1.skipClick(this.activity);
        }
    }
}
