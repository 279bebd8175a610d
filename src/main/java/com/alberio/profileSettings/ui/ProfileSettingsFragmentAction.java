/*
 * Wraps four static ProfileSettingsFragment callbacks as one no-argument Kotlin function, so the
 * fragment can pass a single object wherever a Function0 is expected. The int given at
 * construction picks which callback invoke runs.
 */
package com.alberio.profileSettings.ui;

import kotlin.jvm.functions.Function0;

public final class ProfileSettingsFragmentAction implements Function0 {
    public final int kind;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsFragmentAction(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.kind = i;
        this.fragment = profileSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0, 1 or 2, including negative values, falls through to the
        // delete-account callback.
        switch (this.kind) {
            case 0:
                return ProfileSettingsFragment.createPresenterParameters(this.fragment);
            case 1:
                return ProfileSettingsFragment.onLogoutConfirmed(this.fragment);
            case 2:
                return ProfileSettingsFragment.onVerifyEmailDismissed(this.fragment);
            default:
                return ProfileSettingsFragment.onDeleteAccountConfirmed(this.fragment);
        }
    }
}
