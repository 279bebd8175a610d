/*
 * Supplies a no-argument Kotlin function that opens search for the captured HomeFragment.
 */
package com.alberio.home.ui;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;


    public HomeFragmentSupplier(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls HomeFragment$setupSearchView$1$1.openSearch, and every other kind
                // calls HomeFragment.openSearch. Both receive the fragment.
                return HomeFragment$setupSearchView$1$1.openSearch(this.fragment);
            default:
                return HomeFragment.openSearch(this.fragment);
        }
    }
}
