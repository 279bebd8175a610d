/*
 * Routes a single argument to one of four BottomBarPresenter static callbacks, each receiving the
 * captured presenter first. Variant 0 takes a Long count, 1 an untyped result, 2 a List, and any
 * other value a GetPrivateProfileResponse. Because of this, one class can supply all four distinct
 * callbacks, one instance per variant.
 */
package com.alberio.bottombar;

import com.alberio.profile.GetPrivateProfileResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BottomBarPresenterDispatcher implements Function1 {
    public final int variant;
    public final BottomBarPresenter presenter;

    public BottomBarPresenterDispatcher(BottomBarPresenter bottomBarPresenter, int i) {
        this.variant = i;
        this.presenter = bottomBarPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                // Unboxing means a null Long throws NullPointerException before the presenter is
                // reached.
                long longValue = ((Long) arg).longValue();
                return BottomBarPresenter.onCountReceived(this.presenter, longValue);
            case 1:
                // The result is passed through uncast, so this variant accepts any argument type,
                // including null.
                return BottomBarPresenter.onResult(this.presenter, arg);
            case 2:
                return BottomBarPresenter.onListReceived(this.presenter, (List) arg);
            default:
                return BottomBarPresenter.onPrivateProfileReceived(this.presenter, (GetPrivateProfileResponse) arg);
        }
    }
}
