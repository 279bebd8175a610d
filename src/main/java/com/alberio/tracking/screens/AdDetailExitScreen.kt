/*
 * TrackingScreen carrying only an ad id, for the ad detail exit.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

data class AdDetailExitScreen(
    val adId: String
) : TrackingScreen
