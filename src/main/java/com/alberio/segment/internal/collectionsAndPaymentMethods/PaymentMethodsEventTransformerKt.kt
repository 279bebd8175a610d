/*
 * Holds the helpers for the payment-methods transformer. These are the card hit-information
 * constant, a mapping from form error types to the error text that is sent, and a mapping from
 * where a card was added to the page name that is reported.
 */
@file:JvmName("PaymentMethodsEventTransformerKt")

package com.alberio.segment.internal.collectionsAndPaymentMethods

import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodsEvents as Event

internal const val HIT_INFO_CARD = "tarjeta"

internal fun Event.Form.Error.ErrorType.toFormError() = when (this) {
    Event.Form.Error.ErrorType.EmptyName -> "Name: Campo obligatorio"
    Event.Form.Error.ErrorType.EmptyNumber -> "Number: Campo obligatorio"
    Event.Form.Error.ErrorType.EmptyExpiration -> "Expiration: Campo obligatorio"
    Event.Form.Error.ErrorType.EmptyCvv -> "CVV: Campo obligatorio"
    // Generic errors are sent as a fixed text. Backend errors, the only case with data, pass their
    // own message through unchanged.
    Event.Form.Error.ErrorType.Generic -> "Unknown"
    is Event.Form.Error.ErrorType.Backend -> message
}

/**
 * Three of the four origins map to PdSummary. Only MyPaymentMethods reports the collections and
 * payment methods page.
 */
internal fun Event.PaymentMethodAdded.From.toPageName() = when (this) {
    Event.PaymentMethodAdded.From.MakeOffer -> SegmentDataLayerPageName.PdSummary
    Event.PaymentMethodAdded.From.OfferDetail -> SegmentDataLayerPageName.PdSummary
    Event.PaymentMethodAdded.From.MyPaymentMethods -> SegmentDataLayerPageName.CollectionsAndPaymentMethods
    Event.PaymentMethodAdded.From.PaymentMethodSelector -> SegmentDataLayerPageName.PdSummary
}
