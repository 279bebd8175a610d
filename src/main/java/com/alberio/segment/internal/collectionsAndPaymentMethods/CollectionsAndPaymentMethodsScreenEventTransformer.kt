/*
 * Turns the payment-methods page-view screen event into a Segment PageViewed event that carries
 * the collections and payment methods page name.
 */
package com.alberio.segment.internal.collectionsAndPaymentMethods

import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.events.collectionsAndPaymentMethods.CollectionsAndPaymentMethodsScreenEvent

object CollectionsAndPaymentMethodsScreenEventTransformer {

    /**
     * There is no else branch, so a new CollectionsAndPaymentMethodsScreenEvent case will not
     * compile until it is mapped here.
     */
    fun transform(event: CollectionsAndPaymentMethodsScreenEvent) = when (event) {
        CollectionsAndPaymentMethodsScreenEvent.PaymentMethodsPageViewed -> SegmentEvent(
            id = SegmentEventId.PageViewed,
            values = mapOf(SegmentDataLayerKey.PageName to SegmentDataLayerPageName.CollectionsAndPaymentMethods),
            6
        )
    }
}
