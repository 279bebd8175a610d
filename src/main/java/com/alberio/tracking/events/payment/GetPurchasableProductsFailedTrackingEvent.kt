/*
 * Singleton purchase event with no fields, so every occurrence is one shared instance.
 */
package com.alberio.tracking.events.payment

object GetPurchasableProductsFailedTrackingEvent : PurchasesTrackingEvent()
