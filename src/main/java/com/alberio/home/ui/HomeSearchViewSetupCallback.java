/*
 * Exposes HomeFragment$setupSearchView$1$1.emptyAction as a no-argument Kotlin function that keeps
 * no state.
 */
package com.alberio.home.ui;

import kotlin.jvm.functions.Function0;

public final class HomeSearchViewSetupCallback implements Function0 {
    @Override
    public final Object invoke() {
        return HomeFragment$setupSearchView$1$1.emptyAction();
    }
}
