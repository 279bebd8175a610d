/*
 * Field-less singleton implementing TrackingScreen, so it names one screen for tracking.
 */
package com.alberio.tracking.events.payment

import com.alberio.tracking.TrackingScreen

object PurchasableProductsScreen : TrackingScreen
