/*
 * Turns a PublicProfilePresenter into a one-argument callback for profile loading. Kind 0 sends a
 * Throwable to the error handler, and any other kind sends a ProfileViewModel to the success
 * handler.
 */
package com.alberio.publicProfile;

import com.alberio.publicProfile.ui.ProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class PublicProfileHandler implements Function1 {
    public final int kind;
    public final PublicProfilePresenter presenter;

    public PublicProfileHandler(PublicProfilePresenter publicProfilePresenter, int i) {
        this.kind = i;
        this.presenter = publicProfilePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PublicProfilePresenter.onProfileLoadError(this.presenter, (Throwable) obj);
            default:
                // If the argument has the wrong type, this cast fails with ClassCastException.
                return PublicProfilePresenter.onProfileLoaded(this.presenter, (ProfileViewModel) obj);
        }
    }
}
