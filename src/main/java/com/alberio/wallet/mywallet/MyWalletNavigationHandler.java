/*
 * Adapts two view-model callbacks to a one-argument function. The argument is cast to
 * NavigationAwareComponent and passed, with the stored model, to the helper the index selects.
 */
package com.alberio.wallet.mywallet;

import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function1;

public final class MyWalletNavigationHandler implements Function1 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;
    public final MyWalletViewModel model;

    public MyWalletNavigationHandler(MyWalletViewModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object component) {
        // Index 0 runs the navigateToKyc helper; every other index runs the
        // onBlockedUserContactClicked helper.
        switch (index) {
            case 0:
                return MyWalletViewModel$navigateToKyc$1.invoke$lambda$0(this.model, (NavigationAwareComponent) component);
            default:
                return MyWalletViewModel$onBlockedUserContactClicked$1.invoke$lambda$0(this.model, (NavigationAwareComponent) component);
        }
    }
}
