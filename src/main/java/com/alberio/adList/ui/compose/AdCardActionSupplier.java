/*
 * Defers an ad card click action until it is invoked. The constructor captures the action handler,
 * the card model and a selector, and invoke routes both captured objects to one of eight click
 * functions and returns whatever that function returns. Because Function0 takes no arguments,
 * everything the action needs must be captured at construction.
 */
package com.alberio.adList.ui.compose;

import com.alberio.adListCommon.ui.AdListItemActionHandler;
import com.alberio.ui.adCards.AdCardViewModel;

import kotlin.jvm.functions.Function0;

// Runs one of several ad card actions, chosen by selector, for the captured handler and model.
public final class AdCardActionSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Cases 0 to 6 are explicit. Selector 7, or any other unmatched value including negative
        // ones, runs the small card's handleAdClick.
        switch (this.selector) {
            case 0:
                return AdCardRowKt$BigAdCard$2.onClick(this.actionHandler, this.adCardModel);
            case 1:
                return AdCardRowKt$CarAdCard$2.onClick(this.actionHandler, this.adCardModel);
            case 2:
                return SmallAdCardRowKt$SmallAdCardRow$2.onClick(this.actionHandler, this.adCardModel);
            case 3:
                return AdCardRowKt.handleAdClick(this.actionHandler, this.adCardModel);
            case 4:
                return AdCardRowKt.handleFavoriteClick(this.actionHandler, this.adCardModel);
            case 5:
                return AdCardRowKt.handleOptionsClick(this.actionHandler, this.adCardModel);
            case 6:
                return AdCardRowKt.handleImageClick(this.actionHandler, this.adCardModel);
            default:
                return SmallAdCardRowKt.handleAdClick(this.actionHandler, this.adCardModel);
        }
    }

    /**
     * Handler and model are passed to every target in the same order, handler first, whatever the
     * selector.
     */
    public AdCardActionSupplier(AdListItemActionHandler adListItemActionHandler, AdCardViewModel adCardViewModel, int selector) {
        this.selector = selector;
        this.actionHandler = adListItemActionHandler;
        this.adCardModel = adCardViewModel;
    }

    public final AdCardViewModel adCardModel;
    public final int selector;
    public final AdListItemActionHandler actionHandler;
}
