/*
 * TrackingScreen for a full ad detail with id, title, category tree and a payment-and-delivery
 * flag; all fields are private, so only data class members expose them.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.events.TrackingEventCategoryTree

data class FullAdDetailScreen(
    private val adId: String,
    private val title: String,
    private val trackingEventCategoryTree: TrackingEventCategoryTree,
    private val hasPaymentAndDeliveryEnabled: Boolean
) : TrackingScreen
