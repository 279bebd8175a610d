/*
 * Wraps two presenter callbacks in one Function1, choosing between them by the selector given at
 * construction and passing the stored presenter along with the incoming value.
 */
package com.alberio.userArea.userAccount;

import com.alberio.profile.GetPrivateProfileResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserAccountDispatcher implements Function1 {
    // Picks which presenter callback this function forwards to.
    public final int selector;
    public final UserAccountPresenter presenter;

    public UserAccountDispatcher(UserAccountPresenter userAccountPresenter, int selector) {
        this.selector = selector;
        this.presenter = userAccountPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 expects a List of items; every other value, not just 1, reads the argument as
        // a GetPrivateProfileResponse, so the caller must pair selector and argument type.
        switch (this.selector) {
            case 0:
                return UserAccountPresenter.onItemsLoaded(this.presenter, (List) obj);
            default:
                return UserAccountPresenter.onPrivateProfileLoaded(this.presenter, (GetPrivateProfileResponse) obj);
        }
    }
}
