/*
 * Replays either a shaped placeholder composable from the ad card row or a skeleton item block
 * from the offer card row. It passes the captured modifier, shape and two ints of flags, then the
 * Composer and the unboxed changed int.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.alberio.paymentDelivery.myoffers.views.OfferCardRowKt;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector, with the captured arguments.
public final class ShapedCardComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector 0 chooses the ad card placeholder. All other values fall to the offer card
        // skeleton.
        switch (this.selector) {
            case 0:
                return AdCardRowKt.recomposeShapedPlaceholder(this.modifier, this.shape, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return OfferCardRowKt.skeletonItemScopeBlock(this.modifier, this.shape, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * firstFlags and secondFlags keep their order into the target, so swapping them at
     * construction swaps them in the call.
     */
    public ShapedCardComposableDispatcher(Modifier modifier, Shape shape, int firstFlags, int secondFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.shape = shape;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    public final Modifier modifier;
    public final Shape shape;
    public final int firstFlags;
    public final int selector;
    public final int secondFlags;
}
