/*
 * Turns a forced update activity into a no-argument Kotlin function whose variant number chooses
 * one of three actions on that activity.
 */
package com.alberio.updatemanager.ui;

import kotlin.jvm.functions.Function0;

public final class ForcedUpdateAction implements Function0 {
    public final int variant;
    public final ForcedUpdateActivity activity;

    public ForcedUpdateAction(ForcedUpdateActivity forcedUpdateActivity, int variant) {
        this.variant = variant;
        this.activity = forcedUpdateActivity;
    }

    @Override
    public final Object invoke() {
        // 0 exits the app, 1 runs the web click handler, and every value other than 0 or 1 runs
        // the Play Store click handler.
        switch (this.variant) {
            case 0:
                return ForcedUpdateActivity$onCreate$1$1.exitApp(this.activity);
            case 1:
                return ForcedUpdateActivity$onCreate$1$1$1.onWebClick(this.activity);
            default:
                return ForcedUpdateActivity$onCreate$1$1$1.onPlayStoreClick(this.activity);
        }
    }
}
