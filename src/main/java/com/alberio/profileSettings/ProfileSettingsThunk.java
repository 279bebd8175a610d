/*
 * Wraps a ProfileSettingsPresenter in a no-argument callback whose kind picks the static handler
 * it runs: 0 runs onActionCompleted, and any other value runs onOperationCompleted.
 */
package com.alberio.profileSettings;

import kotlin.jvm.functions.Function0;

public final class ProfileSettingsThunk implements Function0 {
    // Selects which presenter callback this instance forwards to.
    public final int kind;
    public final ProfileSettingsPresenter presenter;

    public ProfileSettingsThunk(ProfileSettingsPresenter profileSettingsPresenter, int i) {
        this.kind = i;
        this.presenter = profileSettingsPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ProfileSettingsPresenter.onActionCompleted(this.presenter);
            // Every kind except 0 ends up here, and the handler's result is returned unchanged.
            default:
                return ProfileSettingsPresenter.onOperationCompleted(this.presenter);
        }
    }
}
