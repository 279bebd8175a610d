/*
 * Converts payment-and-delivery tracking events into SegmentEvent objects, or into null when a
 * tracking event is not forwarded. The public transform dispatches on the concrete event subtype.
 * Simple cases are built inline, and larger ones go to private helpers that each return one
 * SegmentEvent. Every payload starts from dataLayer() and chains extension calls that add fields
 * such as vertical, categories, ad info, seller id, offer id and page type. Many events come in a
 * plain and a Full variant: the plain one maps to null, and the Full one, which carries the offer
 * and ad data, produces the event. No state is kept between calls.
 */
package com.alberio.segment.internal.shipping

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adId
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adPrice
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.adTitle
import com.alberio.segment.internal.ad.adUrl
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.offerId
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.promotionCode
import com.alberio.segment.internal.ad.surveyAnswer
import com.alberio.segment.internal.ad.surveyComment
import com.alberio.segment.internal.ad.userType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerFormName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

/**
 * Declared as an object with no properties, so it is one shared instance. Each call works only on
 * its argument and on the fresh data layer that dataLayer() returns. Being internal, it is visible
 * only inside its module.
 */
internal object PaymentAndDeliveryEventTransformer {

    /**
     * Returns null for every plain variant that has a Full counterpart, such as
     * RejectOfferButtonClicked versus RejectOfferButtonClickedFull. It also returns null for
     * MyLinkBuyButtonClicked and BannerClicked, which have no Full branch, so callers must treat
     * null as nothing to send. QualaVikBuyButtonClicked is built from an id alone, which leaves
     * every other SegmentEvent parameter at its declared default.
     */
    fun transform(trackingEvent: PaymentAndDeliveryTrackingEvent): SegmentEvent? {
        // The when is used as an expression with no else branch, so it compiles only while every
        // subtype of PaymentAndDeliveryTrackingEvent is matched, and a new subtype needs its own
        // branch here. DetailButtonClicked, ChatBuyButtonClickedFull and InfoButtonClicked all
        // emit PdDetailButtonClicked and differ only in page type: AdDetail, Messaging and Other.
        // The reject and withdraw Full branches convert price with toInt() before adPrice and
        // attach the survey option and comment. Those two pass the extra positional argument 2 to
        // SegmentEvent, and MakeOfferButtonClickedFull passes 4.
        return when (trackingEvent) {
            is PaymentAndDeliveryTrackingEvent.DetailButtonClicked -> {
                // When fromLastPhoto is true, the event's own label is ignored and the fixed text
                // "ultima foto" is sent instead; otherwise trackingEvent.label passes through
                // unchanged. The vertical here is taken from adTrackingData rather than the fixed
                // Vertical.Misc that many other branches use. The seller id is read separately
                // from the same ad data.
                SegmentEvent(
                    id = SegmentEventId.PdDetailButtonClicked,
                    values = dataLayer()
                        .vertical(trackingEvent.adTrackingData)
                        .addCategories(trackingEvent.adTrackingData)
                        .adInfo(trackingEvent.adTrackingData)
                        .adSellerId(trackingEvent.adTrackingData.sellerId)
                        .pageType(SegmentDataLayerPageType.AdDetail)
                        .offerId(trackingEvent.offerId)
                        .label(
                            if (trackingEvent.fromLastPhoto) "ultima foto" else trackingEvent.label
                        )
                )
            }

            is PaymentAndDeliveryTrackingEvent.SellerChatMakeOfferButtonClicked -> null

            is PaymentAndDeliveryTrackingEvent.ChatBuyButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.PdDetailButtonClicked,
                    values = dataLayer()
                        .vertical(trackingEvent.adTrackingData)
                        .addCategories(trackingEvent.adTrackingData)
                        .adInfo(trackingEvent.adTrackingData)
                        .adSellerId(trackingEvent.adTrackingData.sellerId)
                        .pageType(SegmentDataLayerPageType.Messaging)
                        .offerId(trackingEvent.offerId)
                )

            is PaymentAndDeliveryTrackingEvent.SellerChatMakeOfferButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.SellerPdChatButtonClicked,
                    values = dataLayer()
                        .vertical(Vertical.Misc)
                        .addCategories(trackingEvent.adTrackingData)
                        .adInfo(trackingEvent.adTrackingData)
                        .adSellerId(trackingEvent.adTrackingData.sellerId)
                        .offerId(trackingEvent.offerId)
                )

            is PaymentAndDeliveryTrackingEvent.InfoButtonClicked ->
                SegmentEvent(
                    id = SegmentEventId.PdDetailButtonClicked,
                    values = dataLayer()
                        .vertical(trackingEvent.adTrackingData)
                        .addCategories(trackingEvent.adTrackingData)
                        .adInfo(trackingEvent.adTrackingData)
                        .adSellerId(trackingEvent.adTrackingData.sellerId)
                        .pageType(SegmentDataLayerPageType.Other)
                        .offerId(trackingEvent.offerId)
                )

            is PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked,
            is PaymentAndDeliveryTrackingEvent.MyLinkBuyButtonClicked,
            is PaymentAndDeliveryTrackingEvent.BannerClicked,
            is PaymentAndDeliveryTrackingEvent.ChatBuyButtonClicked,
            is PaymentAndDeliveryTrackingEvent.AcceptOfferButtonClicked -> null

            is PaymentAndDeliveryTrackingEvent.MakeOfferButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.PDMakeOfferClickedReplied,
                    values = dataLayer()
                        .adId(trackingEvent.adTrackingData.adId)
                        .adUrl(trackingEvent.adTrackingData.adUrl)
                        .adTitle(trackingEvent.adTrackingData.adTitle)
                        .addCategories(trackingEvent.adTrackingData)
                        .offerId(trackingEvent.offerId)
                        .promotionCode(trackingEvent.coupon)
                        .vertical(Vertical.Misc),
                    4
                )

            is PaymentAndDeliveryTrackingEvent.AcceptOfferButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.PdOfferAcceptButtonClicked,
                    values = dataLayer()
                        .vertical(trackingEvent.adTrackingData)
                        .addCategories(trackingEvent.adTrackingData)
                        .adInfo(trackingEvent.adTrackingData)
                        .adSellerId(trackingEvent.adTrackingData.sellerId)
                        .pageType(SegmentDataLayerPageType.Messaging)
                        .offerId(trackingEvent.offerId)
                )

            is PaymentAndDeliveryTrackingEvent.RejectOfferButtonClicked -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.RejectOfferButtonClickedFull
            is PaymentAndDeliveryTrackingEvent.RejectOfferButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.PdOfferRejectButtonClicked,
                    values = dataLayer()
                        .vertical(Vertical.Misc)
                        .addCategories(trackingEvent.adTrackingData)
                        .offerId(trackingEvent.offerId)
                        .adPrice(
                            trackingEvent.price.toInt()
                        )
                        .surveyAnswer(trackingEvent.rejectOfferSurveyOption)
                        .surveyComment(trackingEvent.comment),
                    2
                )

            is PaymentAndDeliveryTrackingEvent.QualaVikBuyButtonClicked ->
                SegmentEvent(
                    id = SegmentEventId.QualaVikBuyButtonClicked
                )

            is PaymentAndDeliveryTrackingEvent.OfferPurchaseCompletedFull -> transformOfferPurchaseCompleted(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted -> null

            is PaymentAndDeliveryTrackingEvent.OfferSummaryCreateAddressClicked ->
                SegmentEvent(
                    id = SegmentEventId.PdOrderAddressAttachButtonClicked,
                    values = dataLayer()
                        .vertical(Vertical.Misc)
                        .userType(isBuyer = false)
                )

            is PaymentAndDeliveryTrackingEvent.SummaryCreateAddressClicked ->
                SegmentEvent(
                    id = SegmentEventId.PdOrderAddressAttachButtonClicked,
                    values = dataLayer()
                        .vertical(Vertical.Misc)
                        .userType(isBuyer = true)
                )

            is PaymentAndDeliveryTrackingEvent.BankDataFormEvent -> transformBankDataFormEvent(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.MakeOfferCompleted -> null

            is PaymentAndDeliveryTrackingEvent.MakeOfferCompletedFull -> transformMakeOfferCompleted(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.SeeOfferButtonClicked -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.SeeOfferButtonClickedFull
            is PaymentAndDeliveryTrackingEvent.SeeOfferButtonClickedFull -> transformSeeOfferButtonClickedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClicked -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClickedFull
            is PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClickedFull -> transformSellerAcceptOfferButtonClickedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClicked -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClickedFull
            is PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClickedFull -> transformSellerRejectOfferButtonClickedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewed -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewedFull
            is PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewedFull -> transformOfferAcceptanceViewedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClicked -> null
            //    We never send this event but the data is sent in PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClickedFull
            is PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClickedFull ->
                SegmentEvent(
                    id = SegmentEventId.PdWithdrawOfferButtonClicked,
                    values = dataLayer()
                        .vertical(Vertical.Misc)
                        .addCategories(trackingEvent.adTrackingData)
                        .offerId(trackingEvent.offerId)
                        .adPrice(
                            trackingEvent.price.toInt()
                        )
                        .surveyAnswer(trackingEvent.withdrawOfferSurveyOption)
                        .surveyComment(trackingEvent.comment),
                    2
                )

            is PaymentAndDeliveryTrackingEvent.AddCouponClicked -> null
            is PaymentAndDeliveryTrackingEvent.AddCouponClickedFull -> transformAddCouponClickedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.CouponVerified -> null
            is PaymentAndDeliveryTrackingEvent.CouponVerifiedFull -> transformCouponVerifiedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClicked -> null
            is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClickedFull -> transformOrderAllOkButtonClickedFull(
                trackingEvent
            )

            is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClicked -> null
            is PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClickedFull -> transformOrderIssueButtonClickedFull(
                trackingEvent
            )
        }
    }

    /**
     * isBuyerOffer picks the id: true gives PdOfferPurchaseCompleted and false gives
     * SellerPdOfferPurchaseCompleted. Both payloads carry the offer id and Vertical.Misc.
     */
    private fun transformOfferPurchaseCompleted(
        paymentAndDeliveryTrackingEventOfferPurchaseCompletedFull: PaymentAndDeliveryTrackingEvent.OfferPurchaseCompletedFull
    ) =
        if (paymentAndDeliveryTrackingEventOfferPurchaseCompletedFull.isBuyerOffer) {
            // The buyer payload reads no ad data at all, only offerId.
            SegmentEvent(
                id = SegmentEventId.PdOfferPurchaseCompleted,
                values = dataLayer()
                    .offerId(paymentAndDeliveryTrackingEventOfferPurchaseCompletedFull.offerId)
                    .vertical(Vertical.Misc)
            )
        } else {
            // Only this seller payload also adds categories from adTrackingData.
            SegmentEvent(
                id = SegmentEventId.SellerPdOfferPurchaseCompleted,
                values = dataLayer()
                    .offerId(paymentAndDeliveryTrackingEventOfferPurchaseCompletedFull.offerId)
                    .addCategories(paymentAndDeliveryTrackingEventOfferPurchaseCompletedFull.adTrackingData)
                    .vertical(Vertical.Misc)
            )
        }

    /**
     * Maps each bank-data form stage (Showed, Started, Success, Error) to the matching generic
     * form event id. All four are tagged with the BankData form name and Vertical.Misc and get the
     * extra argument 2. The inner when has no else, so it must list every BankDataFormEvent
     * subtype. For Error, the value of each entry in errors is joined with a colon: two errors
     * whose values are "x" and "y" give "x:y", which formError receives.
     */
    private fun transformBankDataFormEvent(
        bankDataFormEvent: PaymentAndDeliveryTrackingEvent.BankDataFormEvent
    ) = when (bankDataFormEvent) {
        is PaymentAndDeliveryTrackingEvent.BankDataFormEvent.Showed -> SegmentEvent(
            id = SegmentEventId.FormShowed,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.BankData)
                .vertical(Vertical.Misc),
            2
        )

        is PaymentAndDeliveryTrackingEvent.BankDataFormEvent.Started -> SegmentEvent(
            id = SegmentEventId.FormStarted,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.BankData)
                .vertical(Vertical.Misc),
            2
        )

        is PaymentAndDeliveryTrackingEvent.BankDataFormEvent.Success -> SegmentEvent(
            id = SegmentEventId.FormSuccess,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.BankData)
                .vertical(Vertical.Misc),
            2
        )

        is PaymentAndDeliveryTrackingEvent.BankDataFormEvent.Error -> SegmentEvent(
            id = SegmentEventId.FormError,
            values = dataLayer()
                .formName(SegmentDataLayerFormName.BankData)
                .formError(bankDataFormEvent.errors.joinToString(":", transform = { it.value }))
                .vertical(Vertical.Misc),
            2
        )
    }

    /**
     * Both branches build identical payloads (offer id, categories, Vertical.Misc). isBuyerOffer
     * only selects PdMakeOfferCompleted for a buyer offer, or SellerPdMakeOfferCompleted
     * otherwise.
     */
    private fun transformMakeOfferCompleted(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.MakeOfferCompletedFull
    ) =
        if (paymentAndDeliveryTrackingEvent.isBuyerOffer) {
            SegmentEvent(
                id = SegmentEventId.PdMakeOfferCompleted,
                values = dataLayer()
                    .offerId(paymentAndDeliveryTrackingEvent.offerId)
                    .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
                    .vertical(Vertical.Misc)
            )
        } else {
            SegmentEvent(
                id = SegmentEventId.SellerPdMakeOfferCompleted,
                values = dataLayer()
                    .offerId(paymentAndDeliveryTrackingEvent.offerId)
                    .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
                    .vertical(Vertical.Misc)
            )
        }

    /**
     * Builds PdOfferViewButtonClicked with the full ad payload: vertical taken from
     * adTrackingData, categories, ad info, seller id, the Messaging page type and the offer id.
     * This is the same field set as the AcceptOfferButtonClickedFull branch in transform.
     */
    private fun transformSeeOfferButtonClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.SeeOfferButtonClickedFull
    ) = SegmentEvent(
        id = SegmentEventId.PdOfferViewButtonClicked,
        values = dataLayer()
            .vertical(paymentAndDeliveryTrackingEvent.adTrackingData)
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .adInfo(paymentAndDeliveryTrackingEvent.adTrackingData)
            .adSellerId(paymentAndDeliveryTrackingEvent.adTrackingData.sellerId)
            .pageType(SegmentDataLayerPageType.Messaging)
            .offerId(paymentAndDeliveryTrackingEvent.offerId)
    )

    /**
     * For a seller accepting an offer, this records the coupon through promotionCode alongside the
     * offer id, categories and Vertical.Misc, and passes the extra argument 2. The matching reject
     * helper below sends neither the coupon nor that argument.
     */
    private fun transformSellerAcceptOfferButtonClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClickedFull
    ) = SegmentEvent(
        id = SegmentEventId.SellerPdAcceptOfferClicked,
        values = dataLayer()
            .offerId(paymentAndDeliveryTrackingEvent.offerId)
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .vertical(Vertical.Misc)
            .promotionCode(paymentAndDeliveryTrackingEvent.coupon),
        2
    )

    /**
     * Emits SellerPdRejectOfferClicked with only the offer id, categories and Vertical.Misc. No
     * coupon, price or survey data is attached here, unlike the buyer-side
     * RejectOfferButtonClickedFull branch in transform.
     */
    private fun transformSellerRejectOfferButtonClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClickedFull
    ) = SegmentEvent(
        id = SegmentEventId.SellerPdRejectOfferClicked,
        values = dataLayer()
            .offerId(paymentAndDeliveryTrackingEvent.offerId)
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .vertical(Vertical.Misc)
    )

    /**
     * isBuyerOffer decides both the event id and the page name, so the two change together. A
     * buyer offer yields PdOfferAcceptanceViewed with PdOfferAcceptanceBuyerOffer. Anything else
     * yields PdSellerOfferAcceptanceViewed with PdOfferAcceptanceSellerOffer.
     */
    private fun transformOfferAcceptanceViewedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewedFull
    ) = if (paymentAndDeliveryTrackingEvent.isBuyerOffer) {
        // Buyer case: same offer id, categories and vertical as the seller case, so only the id
        // and page name differ.
        SegmentEvent(
            id = SegmentEventId.PdOfferAcceptanceViewed,
            values = dataLayer()
                .offerId(paymentAndDeliveryTrackingEvent.offerId)
                .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
                .vertical(Vertical.Misc)
                .pageName(SegmentDataLayerPageName.PdOfferAcceptanceBuyerOffer)
        )
    } else {
        SegmentEvent(
            id = SegmentEventId.PdSellerOfferAcceptanceViewed,
            values = dataLayer()
                .offerId(paymentAndDeliveryTrackingEvent.offerId)
                .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
                .vertical(Vertical.Misc)
                .pageName(SegmentDataLayerPageName.PdOfferAcceptanceSellerOffer)
        )
    }

    /**
     * Records the coupon-entry click with ad info, categories, seller id, offer id and
     * Vertical.Misc. No coupon value is sent here; the coupon appears only in the CouponVerified
     * payload.
     */
    private fun transformAddCouponClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.AddCouponClickedFull
    ): SegmentEvent = SegmentEvent(
        id = SegmentEventId.AddCouponClicked,
        values = dataLayer()
            .adInfo(paymentAndDeliveryTrackingEvent.adTrackingData)
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .adSellerId(paymentAndDeliveryTrackingEvent.adTrackingData.sellerId)
            .offerId(paymentAndDeliveryTrackingEvent.offerId)
            .vertical(Vertical.Misc)
    )

    /**
     * Repeats the AddCouponClicked fields and adds the entered coupon as promotionCode and the
     * success flag through hitInformation. An accepted coupon and a rejected one therefore share
     * the CouponVerified id and are told apart by that flag.
     */
    private fun transformCouponVerifiedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.CouponVerifiedFull
    ): SegmentEvent = SegmentEvent(
        id = SegmentEventId.CouponVerified,
        values = dataLayer()
            .adInfo(paymentAndDeliveryTrackingEvent.adTrackingData)
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .adSellerId(paymentAndDeliveryTrackingEvent.adTrackingData.sellerId)
            .promotionCode(paymentAndDeliveryTrackingEvent.coupon)
            .hitInformation(paymentAndDeliveryTrackingEvent.success)
            .offerId(paymentAndDeliveryTrackingEvent.offerId)
            .vertical(Vertical.Misc)
    )

    /**
     * The OrderAllOkButtonClicked event and the OrderIssueButtonClicked event below carry the same
     * fields: categories, page type Other and Vertical.Misc. Only the event id separates the two
     * answers about an order.
     */
    private fun transformOrderAllOkButtonClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderAllOkButtonClickedFull
    ) = SegmentEvent(
        id = SegmentEventId.OrderAllOkButtonClicked,
        values = dataLayer()
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .pageType(SegmentDataLayerPageType.Other)
            .vertical(Vertical.Misc)
    )

    /**
     * Builds the same payload as the all-ok helper above, differing only in the
     * OrderIssueButtonClicked id.
     */
    private fun transformOrderIssueButtonClickedFull(
        paymentAndDeliveryTrackingEvent: PaymentAndDeliveryTrackingEvent.AllOkEvents.OrderIssueButtonClickedFull
    ) = SegmentEvent(
        id = SegmentEventId.OrderIssueButtonClicked,
        values = dataLayer()
            .addCategories(paymentAndDeliveryTrackingEvent.adTrackingData)
            .pageType(SegmentDataLayerPageType.Other)
            .vertical(Vertical.Misc)
    )
}
