/*
 * Packs a view model, a host ViewGroup and a position into a two-argument function. A Compose
 * caller invokes it with a Composer and an integer of changed flags. The call is forwarded,
 * together with the stored values, to one of three NativeAdCardsKt functions chosen by the variant
 * code, and that function's result is returned as is.
 */
package com.alberio.ui.adCards.composables;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import com.alberio.ui.adCards.NativeAdCardViewModel;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AdCardsContentLambda implements Function2 {

    // Selects which NativeAdCardsKt content function this lambda forwards to.
    public final /* synthetic */ int variant;
    public final /* synthetic */ NativeAdCardViewModel viewModel;
    public final /* synthetic */ ViewGroup container;
    public final /* synthetic */ int position;

    public /* synthetic */ AdCardsContentLambda(NativeAdCardViewModel nativeAdCardViewModel, ViewGroup viewGroup, int position, int variant) {
        this.variant = variant;
        this.viewModel = nativeAdCardViewModel;
        this.container = viewGroup;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer; a null or another type throws here before any
        // call is forwarded.
        int changed = ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                return NativeAdCardsKt.renderAdCard(this.viewModel, this.container, this.position, composer, changed);
            case 1:
                return NativeAdCardsKt.renderAdCardSlot(this.viewModel, this.container, this.position, composer, changed);
            // Any variant other than 0 or 1, including a negative one, lands on the fallback
            // function.
            default:
                return NativeAdCardsKt.renderAdCardFallback(this.viewModel, this.container, this.position, composer, changed);
        }
    }
}
