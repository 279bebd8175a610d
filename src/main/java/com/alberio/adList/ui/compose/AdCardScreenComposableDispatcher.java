/*
 * Serves as one Function2 for twenty-nine composables that all take a single String and an int of
 * flags ahead of the Composer and the changed int. They cover ad card text pieces, a bank account
 * form field error, ad detail summary pieces, certified detail sections, a review screen, my ad
 * card pieces, offer screen texts and the carousel card title. The constructor captures the
 * string, the flags and the selector, and invoke switches on the selector and forwards them. Since
 * every target shares the same argument shape, adding a target means only a new case and a new
 * selector value.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.bankaccount.form.BankAccountFormScreenKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryPriceKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryPriceRowKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryTitleAndInsightsKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryLocationKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryPriceKt;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;
import com.alberio.login.tmx.TmxReviewScreenKt;
import com.alberio.myAds.ui.composables.MyAdCardKt;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.ui.carousel.composables.AdCarouselCardKt;

import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables, chosen by selector, with the captured arguments.
public final class AdCardScreenComposableDispatcher implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Selectors 0 to 27 each name one target. 28 and every other unmatched value, negative
        // ones included, recompose the carousel card title.
        switch (this.selector) {
            case 0:
                // The string field is named title but is forwarded as the only text argument to
                // every target, including targets named for prices, locations, dates, badges,
                // errors and statuses.
                return AdCardRowKt.recomposeAdTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AdCardRowKt.recomposeAdPrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return AdCardRowKt.recomposeAdLocation(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return AdCardRowKt.recomposeAdDate(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return AdCardRowKt.recomposeAdBadge(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return BankAccountFormScreenKt.recomposeFieldError(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                // Selectors 6 to 13 reach ad detail summary composables. 6 and 12 both call a
                // method named recomposePrice, and 7 and 13 both call recomposeOriginalPrice, but
                // in different classes, so the selector decides which detail layout is used.
                return DetailSummaryPriceKt.recomposePrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return DetailSummaryPriceKt.recomposeOriginalPrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return DetailSummaryPriceRowKt.recomposePriceRow(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return DetailSummaryTitleAndInsightsKt.recomposeTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return NewDetailSummaryCardKt.recomposeSummaryText(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return NewDetailSummaryLocationKt.recomposeLocation(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return NewDetailSummaryPriceKt.recomposePrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return NewDetailSummaryPriceKt.recomposeOriginalPrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                // 14 and 15 both go to the certified detail screen, one to a section title and one
                // to section text.
                return CertifiedDetailScreenKt.recomposeSectionTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return CertifiedDetailScreenKt.recomposeSectionText(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return TmxReviewScreenKt.recomposeReviewScreen(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                // Selectors 17 to 20 target the my ad card. Selectors 0 to 4 target the ad list
                // card, so recomposeAdTitle at 0 and at 17 are different functions despite the
                // shared name.
                return MyAdCardKt.recomposeAdTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return MyAdCardKt.recomposeAdPrice(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return MyAdCardKt.recomposeAdStatus(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return MyAdCardKt.recomposeAdDate(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Offer accepted texts use 21 to 24 and offer success texts use 25 to 27. The
                // success series has no button text case, so 28 does not continue it and lands on
                // the default.
                return OfferAcceptedScreenKt.recomposeTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                return OfferAcceptedScreenKt.recomposeSubtitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return OfferAcceptedScreenKt.recomposeDescription(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return OfferAcceptedScreenKt.recomposeButtonText(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return OfferSuccessScreenKt.recomposeTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return OfferSuccessScreenKt.recomposeSubtitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                return OfferSuccessScreenKt.recomposeDescription(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AdCarouselCardKt.recomposeCardTitle(this.title, this.modifierFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * The argument order is string, flags, selector. The flags value is stored untouched and
     * passed to the target before the Composer, separately from the changed int that invoke
     * receives.
     */
    public AdCardScreenComposableDispatcher(String title, int modifierFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.modifierFlags = modifierFlags;
    }

    public final int selector;
    public final int modifierFlags;
    public final String title;
}
