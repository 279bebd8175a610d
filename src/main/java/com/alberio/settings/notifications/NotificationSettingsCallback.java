/*
 * Wraps three no-argument actions on a NotificationSettingsFragment as a Function0. The case id
 * set in the constructor decides whether invoke runs onBackAction, onEnableAction or
 * onOpenSettingsAction, all static methods on NotificationSettingsFragment$onCreateView$1$1$1 that
 * take the fragment.
 */
package com.alberio.settings.notifications;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NotificationSettingsCallback implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ NotificationSettingsFragment fragment;

    public /* synthetic */ NotificationSettingsCallback(NotificationSettingsFragment notificationSettingsFragment, int i) {
        this.caseId = i;
        this.fragment = notificationSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return NotificationSettingsFragment$onCreateView$1$1$1.onBackAction(this.fragment);
            case 1:
                return NotificationSettingsFragment$onCreateView$1$1$1.onEnableAction(this.fragment);
            // Case ids other than 0 and 1 fall through to onOpenSettingsAction, and invoke returns
            // whatever that handler returns.
            default:
                return NotificationSettingsFragment$onCreateView$1$1$1.onOpenSettingsAction(this.fragment);
        }
    }
}
