/*
 * Wraps a ProfileSettingsPresenter in a one-argument callback that forwards to one of the
 * presenter's static handlers, with kind making the choice: 0 goes to onGetProfileError, 1 goes to
 * onGetProfileSuccess, and any other value goes to onRequestError.
 */
package com.alberio.profileSettings;

import com.alberio.profile.GetPrivateProfileResponse;

import kotlin.jvm.functions.Function1;

public final class ProfileSettingsFunction implements Function1 {
    // Selects which presenter callback this instance forwards to.
    public final int kind;
    public final ProfileSettingsPresenter presenter;

    public ProfileSettingsFunction(ProfileSettingsPresenter profileSettingsPresenter, int i) {
        this.kind = i;
        this.presenter = profileSettingsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The argument is cast without a check, so callers must pass a GetPrivateProfileResponse
        // for kind 1 and a Throwable for any other kind.
        switch (this.kind) {
            case 0:
                return ProfileSettingsPresenter.onGetProfileError(this.presenter, (Throwable) p0);
            case 1:
                return ProfileSettingsPresenter.onGetProfileSuccess(this.presenter, (GetPrivateProfileResponse) p0);
            default:
                return ProfileSettingsPresenter.onRequestError(this.presenter, (Throwable) p0);
        }
    }
}
