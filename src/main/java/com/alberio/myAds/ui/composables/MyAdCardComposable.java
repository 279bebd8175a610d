/*
 * Captures a number, two long colour values and a flags int so that MyAdCardKt.invokeCircularLabel
 * can be called later as a Function2 of a Composer and an Integer.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyAdCardComposable implements Function2 {
    public final int number;
    public final long firstColor;
    public final long secondColor;
    public final int changedFlags;

    /**
     * changedFlags is the second parameter here but is forwarded last, after both colours.
     */
    public MyAdCardComposable(int number, int changedFlags, long firstColor, long secondColor) {
        this.number = number;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MyAdCardKt.invokeCircularLabel(this.number, this.firstColor, this.secondColor, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
