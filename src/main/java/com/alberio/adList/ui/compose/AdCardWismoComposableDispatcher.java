/*
 * Carries the arguments for two unrelated composables in one Function2: the ad card info
 * composable and the Wismo composable. Each constructor fixes the selector and stores its values
 * into shared Object fields. invoke casts those fields back to the types its chosen target
 * expects, so the constructor used determines how every field is read.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alberio.paymentDelivery.model.Offer;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailActionEvents;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoKt;
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimeline;
import com.alberio.ui.adCards.AdCardInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes either the ad card info or the Wismo composable, depending on the constructor used.
public final class AdCardWismoComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selector 0 is set only by the AdCardInfoViewModel constructor. 1 is set by the Offer
        // constructor and lands on default.
        switch (this.selector) {
            case 0:
                // In this branch, callback is a Function0, and timeline and actionEvents are
                // Function2 content lambdas. The casts succeed only because the matching
                // constructor filled the fields that way.
                return AdCardRowKt.recomposeAdCardInfo(this.modifier, (AdCardInfoViewModel) this.model, (Function0) this.callback, (Function2) this.timeline, (Function2) this.actionEvents, this.isEnabled, this.widthFlags, this.heightFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The Wismo target takes isEnabled before the action events, while the other
                // target takes it after both content lambdas. The forwarding order therefore
                // differs between branches even though the fields are the same.
                return WismoKt.invokeWismo(this.modifier, (Offer) this.model, (String) this.callback, (WismoTimeline) this.timeline, this.isEnabled, (OfferDetailActionEvents) this.actionEvents, this.widthFlags, this.heightFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    public AdCardWismoComposableDispatcher(Modifier modifier, Offer offer, String text, WismoTimeline wismoTimeline, boolean isEnabled, OfferDetailActionEvents offerDetailActionEvents, int widthFlags, int heightFlags) {
        this.selector = 1;
        this.modifier = modifier;
        this.model = offer;
        // The text String goes into the field named callback. In this constructor, the field names
        // do not describe the stored types.
        this.callback = text;
        this.timeline = wismoTimeline;
        this.isEnabled = isEnabled;
        this.actionEvents = offerDetailActionEvents;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    public AdCardWismoComposableDispatcher(Modifier modifier, AdCardInfoViewModel adCardInfoViewModel, Function0 onClick, Function2 firstContent, Function2 secondContent, boolean isEnabled, int widthFlags, int heightFlags) {
        this.selector = 0;
        this.modifier = modifier;
        this.model = adCardInfoViewModel;
        this.callback = onClick;
        this.timeline = firstContent;
        this.actionEvents = secondContent;
        this.isEnabled = isEnabled;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    public final boolean isEnabled;
    public final int widthFlags;
    public final int heightFlags;
    public final Object actionEvents;
    public final Modifier modifier;
    public final int selector;
    public final Object callback;
    public final Object model;
    public final Object timeline;
}
