/*
 * Captures two ints, a long colour, an enabled flag and two flag words for deferred calls to one
 * of two Lottie helpers in MyAdCardKt. Each constructor fixes the variant: the one with the long
 * in second position yields variant 0 (circular label), and the one with two leading ints yields
 * variant 1 (animated icon). Both branches of invoke forward the fields in the same order, so only
 * the choice of constructor decides the target.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyAdCardComposableLambda implements Function2 {
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final long colorValue;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Overload resolution tells the two constructors apart by where the long sits: (int, long,
     * boolean, int, int, int) here versus (int, int, long, boolean, int, int) below.
     */
    public MyAdCardComposableLambda(int firstValue, long colorValue, boolean enabled, int secondValue, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.firstValue = firstValue;
        this.colorValue = colorValue;
        this.enabled = enabled;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return MyAdCardKt.invokeLottieAnimatedCircularLabel$lambda$25(this.firstValue, this.secondValue, this.colorValue, this.enabled, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MyAdCardKt.invokeLottieAnimatedIcon$lambda$41(this.firstValue, this.secondValue, this.colorValue, this.enabled, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public MyAdCardComposableLambda(int firstValue, int secondValue, long colorValue, boolean enabled, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.colorValue = colorValue;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
