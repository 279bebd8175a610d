/*
 * Supplies one of three no-argument actions from
 * ComposableSingletons$NotificationsSettingsScreenKt$3 as a Function0, chosen by the case id
 * alone. It holds no target object, so every instance with the same id behaves the same.
 */
package com.alberio.settings.notifications.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NotificationsSettingsScreenCallback implements Function0 {
    public final /* synthetic */ int caseId;

    public /* synthetic */ NotificationsSettingsScreenCallback(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$NotificationsSettingsScreenKt$3.emptyAction0();
            case 1:
                return ComposableSingletons$NotificationsSettingsScreenKt$3.emptyAction1();
            // Any id other than 0 and 1 selects emptyAction2.
            default:
                return ComposableSingletons$NotificationsSettingsScreenKt$3.emptyAction2();
        }
    }
}
