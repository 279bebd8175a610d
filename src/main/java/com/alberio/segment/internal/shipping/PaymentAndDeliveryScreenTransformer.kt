/*
 * Maps each payment-and-delivery screen to a PageViewed Segment event in the PaymentAndDelivery
 * channel with page type Other. transform chooses the page name by screen type. Four screens are
 * handed to private helpers that also attach an offer id, and two of those helpers, for PriceForm
 * and Summary, pick a buyer or seller page name from isBuyer. The remaining screens share one
 * event that is built at the end of transform and has no offer id.
 */
package com.alberio.segment.internal.shipping

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.offerId
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.screens.PaymentAndDeliveryScreen

object PaymentAndDeliveryScreenTransformer {
  /**
   * Used for OfferAccepted screens, and passes the screen's offerId through unchanged.
   */
  private fun trackBuyerOfferAccepted(trackingScreen: PaymentAndDeliveryScreen.OfferAccepted): SegmentEvent {
    return SegmentEvent(
      SegmentEventId.PageViewed,
      dataLayer()
        .pageName(SegmentDataLayerPageName.PdOfferAccepted)
        .channel(SegmentDataLayerChannel.PaymentAndDelivery)
        .pageType(SegmentDataLayerPageType.Other)
        .offerId(trackingScreen.offerId),
    )
  }

  private fun trackBuyerOfferSuccess(trackingScreen: PaymentAndDeliveryScreen.BuyerOfferSuccess): SegmentEvent {
    return SegmentEvent(
      SegmentEventId.PageViewed,
      dataLayer()
        .pageName(SegmentDataLayerPageName.PdBuyerOfferSuccess)
        .channel(SegmentDataLayerChannel.PaymentAndDelivery)
        .pageType(SegmentDataLayerPageType.Other)
        .offerId(trackingScreen.offerId),
    )
  }

  /**
   * Here offerId is nullable. orEmpty turns null into an empty string in both branches, so the
   * offerId key is always set.
   */
  private fun trackPriceForm(trackingScreen: PaymentAndDeliveryScreen.PriceForm): SegmentEvent {
    return if (trackingScreen.isBuyer) {
      SegmentEvent(
        SegmentEventId.PageViewed,
        dataLayer()
          .pageName(SegmentDataLayerPageName.PdPriceForm)
          .channel(SegmentDataLayerChannel.PaymentAndDelivery)
          .pageType(SegmentDataLayerPageType.Other)
          .offerId(trackingScreen.offerId.orEmpty()),
      )
    } else {
      // Seller side, which uses the PdSPriceFormSeller page name.
      SegmentEvent(
        SegmentEventId.PageViewed,
        dataLayer()
          .pageName(SegmentDataLayerPageName.PdSPriceFormSeller)
          .channel(SegmentDataLayerChannel.PaymentAndDelivery)
          .pageType(SegmentDataLayerPageType.Other)
          .offerId(trackingScreen.offerId.orEmpty()),
      )
    }
  }

  private fun trackSummary(trackingScreen: PaymentAndDeliveryScreen.Summary): SegmentEvent {
    // Only the page name depends on isBuyer: true gives PdSummary and false gives PdSummarySeller.
    // Unlike trackPriceForm, offerId is passed with no null fallback.
    return if (trackingScreen.isBuyer) {
      SegmentEvent(
        SegmentEventId.PageViewed,
        dataLayer()
          .pageName(SegmentDataLayerPageName.PdSummary)
          .channel(SegmentDataLayerChannel.PaymentAndDelivery)
          .pageType(SegmentDataLayerPageType.Other)
          .offerId(trackingScreen.offerId),
      )
    } else {
      SegmentEvent(
        SegmentEventId.PageViewed,
        dataLayer()
          .pageName(SegmentDataLayerPageName.PdSummarySeller)
          .channel(SegmentDataLayerChannel.PaymentAndDelivery)
          .pageType(SegmentDataLayerPageType.Other)
          .offerId(trackingScreen.offerId),
      )
    }
  }

  fun transform(trackingScreen: PaymentAndDeliveryScreen): SegmentEvent {
    // Branches that return leave transform at once with the helper's event, so pageName is only
    // assigned for the four screens that carry no offer data. Because the when is used as a value,
    // it must cover every PaymentAndDeliveryScreen type.
    val pageName = when (trackingScreen) {
      is PaymentAndDeliveryScreen.Summary -> return trackSummary(trackingScreen)
      is PaymentAndDeliveryScreen.PriceForm -> return trackPriceForm(trackingScreen)
      is PaymentAndDeliveryScreen.BuyerOfferSuccess -> return trackBuyerOfferSuccess(trackingScreen)
      is PaymentAndDeliveryScreen.OfferAccepted -> return trackBuyerOfferAccepted(trackingScreen)
      is PaymentAndDeliveryScreen.PickupForm -> SegmentDataLayerPageName.PdPickupForm
      is PaymentAndDeliveryScreen.PriceInfo -> SegmentDataLayerPageName.PdPriceInfo
      is PaymentAndDeliveryScreen.DeliveryForm -> SegmentDataLayerPageName.PdDeliveryForm
      is PaymentAndDeliveryScreen.BankDataForm -> SegmentDataLayerPageName.PdBankDataForm
    }

    // Reached only for PickupForm, PriceInfo, DeliveryForm and BankDataForm, and no offerId key is
    // added.
    return SegmentEvent(
      SegmentEventId.PageViewed,
      dataLayer()
        .pageName(pageName)
        .channel(SegmentDataLayerChannel.PaymentAndDelivery)
        .pageType(SegmentDataLayerPageType.Other),
    )
  }
}
