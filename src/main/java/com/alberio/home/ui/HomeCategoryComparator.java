/*
 * Adapts HomeFragment.areSameCategory to a two-argument Kotlin function that compares two
 * HomeCategoryViewModel values.
 */
package com.alberio.home.ui;

import kotlin.jvm.functions.Function2;

public final class HomeCategoryComparator implements Function2 {
    public HomeCategoryComparator() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return HomeFragment.areSameCategory((HomeCategoryViewModel) obj, (HomeCategoryViewModel) obj2);
    }
}
