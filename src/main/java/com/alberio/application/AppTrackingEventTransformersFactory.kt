/*
 * Gathers every tracking event transformer the app uses into one list. provide asks Koin for each
 * transformer type in turn and returns them as a read-only list in the order written. The lineup
 * is chosen here, while each transformer's own setup lives in its Koin definition. The
 * transformers cover favorites, ad reports, messaging leads, photo uploads and the
 * payment-delivery offer, coupon and order flows.
 */
package com.alberio.application

import com.alberio.features.favoritelist.FavoriteTrackingEventsTransformer
import com.alberio.messagingstream.tracking.MessagingLeadEventTransformer
import com.alberio.paymentDelivery.events.FullAcceptOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullAddCouponClickedTransformer
import com.alberio.paymentDelivery.events.FullCancelOrderButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullChatBuyButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullCouponVerifiedTransformer
import com.alberio.paymentDelivery.events.FullMakeOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullMakeOfferCompletedTransformer
import com.alberio.paymentDelivery.events.FullOfferAcceptanceViewedTransformer
import com.alberio.paymentDelivery.events.FullOfferPurchaseCompletedTransformer
import com.alberio.paymentDelivery.events.FullOrderAllOKButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullOrderIssueButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullRejectOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerAcceptOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerRejectOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullSellerSeeOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.FullWithdrawOfferButtonClickedTransformer
import com.alberio.paymentDelivery.events.LeadPaymentDeliveryAwareEventTransformer
import com.alberio.publishAd.tracking.FullAdInsertionPhotoUploadEventTransformer
import com.alberio.report.events.FullAdReportedEventTransformer
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Being a KoinComponent lets this class call get directly instead of taking its transformers
 * through a constructor, unlike GlobalErrorHandlersFactoryImpl.
 */
class AppTrackingEventTransformersFactory : TrackingEventTransformersFactory, KoinComponent {

    /**
     * Every get must find a matching Koin definition or it throws, so provide fails as a whole if
     * any one is missing. Adding a transformer therefore means registering it in Koin and adding
     * its get line here, and deleting a line drops that transformer from the list without any
     * error.
     */
    override fun provide(): List<TrackingEventTransformer> = listOf(
        get<FavoriteTrackingEventsTransformer>(),
        get<FullAdReportedEventTransformer>(),
        get<MessagingLeadEventTransformer>(),
        get<LeadPaymentDeliveryAwareEventTransformer>(),
        get<FullChatBuyButtonClickedTransformer>(),
        get<FullAcceptOfferButtonClickedTransformer>(),
        get<FullRejectOfferButtonClickedTransformer>(),
        get<FullWithdrawOfferButtonClickedTransformer>(),
        get<FullMakeOfferButtonClickedTransformer>(),
        get<FullAdInsertionPhotoUploadEventTransformer>(),
        get<FullOfferPurchaseCompletedTransformer>(),
        get<FullMakeOfferCompletedTransformer>(),
        get<FullSellerSeeOfferButtonClickedTransformer>(),
        get<FullSellerAcceptOfferButtonClickedTransformer>(),
        get<FullSellerRejectOfferButtonClickedTransformer>(),
        get<FullOfferAcceptanceViewedTransformer>(),
        get<FullAddCouponClickedTransformer>(),
        get<FullCouponVerifiedTransformer>(),
        get<FullOrderAllOKButtonClickedTransformer>(),
        get<FullOrderIssueButtonClickedTransformer>(),
        get<FullCancelOrderButtonClickedTransformer>(),
    )
}
