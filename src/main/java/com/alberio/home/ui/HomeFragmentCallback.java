/*
 * Forwards clicks to HomeFragment through a one-argument Kotlin function. Kind 0 calls
 * onPositionClicked with an Integer position, and any other kind calls onCategoryClicked with a
 * HomeCategoryViewModel.
 */
package com.alberio.home.ui;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentCallback implements Function1 {
    public final int kind;
    public final HomeFragment fragment;


    public HomeFragmentCallback(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument throws NullPointerException when it is unboxed.
                return HomeFragment.onPositionClicked(this.fragment, ((Integer) obj).intValue());
            default:
                return HomeFragment.onCategoryClicked(this.fragment, (HomeCategoryViewModel) obj);
        }
    }
}
