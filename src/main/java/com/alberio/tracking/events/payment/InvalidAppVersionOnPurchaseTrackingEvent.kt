/*
 * Singleton purchase event with no data, sent as one shared object instance.
 */
package com.alberio.tracking.events.payment

object InvalidAppVersionOnPurchaseTrackingEvent : PurchasesTrackingEvent()
