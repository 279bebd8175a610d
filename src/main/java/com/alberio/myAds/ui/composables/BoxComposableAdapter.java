/*
 * Packs the arguments for one of two composable calls into a Function2 that is later invoked with
 * a Composer and an Integer. The String constructor stores two Function0 callbacks and sets
 * variant 0, which routes to MAPaywallBannerKt.callMAPaywallBanner. The BoxWithConstraintsScope
 * constructor stores a MutableInteractionSource and sets variant 1, which routes to
 * MyAdCardKt.invokeDisableBanner. The untyped fields are cast back only when invoke runs.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoxComposableAdapter implements Function2 {
    public final int variant;
    /**
     * Holds the String in variant 0 and the BoxWithConstraintsScope in variant 1; invoke casts it
     * back according to the variant.
     */
    public final Object first;
    /**
     * Holds the second Function0 in variant 0 and the MutableInteractionSource in variant 1.
     */
    public final Object second;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final Function0 action;
    public final int fourthValue;
    public final int changedFlags;

    public BoxComposableAdapter(BoxWithConstraintsScope boxWithConstraintsScope, MutableInteractionSource mutableInteractionSource, int firstValue, int secondValue, int thirdValue, Function0 action, int fourthValue, int changedFlags) {
        this.variant = 1;
        this.first = boxWithConstraintsScope;
        this.second = mutableInteractionSource;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.action = action;
        this.fourthValue = fourthValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The argument order differs between the branches: here fourthValue comes before
                // both callbacks, while the default branch passes action before fourthValue. If
                // obj is not a Composer, a ClassCastException is thrown, and a null obj2 fails
                // with NullPointerException when it is unboxed.
                return MAPaywallBannerKt.callMAPaywallBanner((String) this.first, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.action, (Function0) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MyAdCardKt.invokeDisableBanner((BoxWithConstraintsScope) this.first, (MutableInteractionSource) this.second, this.firstValue, this.secondValue, this.thirdValue, this.action, this.fourthValue, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public BoxComposableAdapter(String text, int firstValue, int secondValue, int thirdValue, int fourthValue, Function0 action, Function0 secondAction, int changedFlags) {
        this.variant = 0;
        this.first = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.action = action;
        this.second = secondAction;
        this.changedFlags = changedFlags;
    }
}
