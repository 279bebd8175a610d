/*
 * TrackingScreen for an ad detail, holding the ad id and filtered provinces as one string.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

data class AdDetailScreen(
    val adId: String,
    val filteredProvinces: String
) : TrackingScreen
