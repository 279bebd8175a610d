/*
 * TrackingScreen holding an ad id and title, both private, so only data class members expose them.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

data class FullAdDetailExitScreen(
    private val adId: String,
    private val title: String
) : TrackingScreen
