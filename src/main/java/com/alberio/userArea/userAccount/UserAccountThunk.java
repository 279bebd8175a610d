/*
 * Turns one of two parameterless presenter actions into a Function0, so a presenter hook can be
 * passed as a plain callback.
 */
package com.alberio.userArea.userAccount;

import kotlin.jvm.functions.Function0;

public final class UserAccountThunk implements Function0 {
    // Picks which presenter callback this function forwards to.
    public final int selector;
    public final UserAccountPresenter presenter;

    public UserAccountThunk(UserAccountPresenter userAccountPresenter, int selector) {
        this.selector = selector;
        this.presenter = userAccountPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 runs the resume handler; any other value runs the refresh handler, both on
        // the same captured presenter.
        switch (this.selector) {
            case 0:
                return UserAccountPresenter.onScreenResumed(this.presenter);
            default:
                return UserAccountPresenter.onRefreshRequested(this.presenter);
        }
    }
}
