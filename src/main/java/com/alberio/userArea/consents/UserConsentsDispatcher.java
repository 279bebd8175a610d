/*
 * Adapts three presenter callbacks to one Kotlin single-argument function type, so the class can
 * be passed wherever a Function1 is expected. The selector fixed at construction decides which
 * static presenter method gets the stored presenter and the incoming argument.
 */
package com.alberio.userArea.consents;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserConsentsDispatcher implements Function1 {
    // Picks which presenter callback this function forwards to.
    public final int selector;
    public final UserConsentsPresenter presenter;

    public UserConsentsDispatcher(UserConsentsPresenter userConsentsPresenter, int selector) {
        this.selector = selector;
        this.presenter = userConsentsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any selector other than 0 or 1 goes to the save-error path, so the argument must be a
        // Throwable there; a mismatched type fails the cast with ClassCastException.
        switch (this.selector) {
            case 0:
                return UserConsentsPresenter.onLoadConsentsError(this.presenter, (Throwable) obj);
            case 1:
                return UserConsentsPresenter.onConsentsLoaded(this.presenter, (List) obj);
            default:
                return UserConsentsPresenter.onSaveConsentsError(this.presenter, (Throwable) obj);
        }
    }
}
