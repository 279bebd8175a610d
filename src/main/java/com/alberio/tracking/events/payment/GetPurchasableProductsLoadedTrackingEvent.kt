/*
 * Singleton purchase event with no payload, sent as one shared object instance.
 */
package com.alberio.tracking.events.payment

object GetPurchasableProductsLoadedTrackingEvent : PurchasesTrackingEvent()
