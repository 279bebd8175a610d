/*
 * Sealed TrackingScreen type whose only case marks the payment methods page being viewed.
 */
package com.alberio.tracking.events.collectionsAndPaymentMethods

import com.alberio.tracking.TrackingScreen

sealed class CollectionsAndPaymentMethodsScreenEvent : TrackingScreen {
    data object PaymentMethodsPageViewed : CollectionsAndPaymentMethodsScreenEvent()
}
