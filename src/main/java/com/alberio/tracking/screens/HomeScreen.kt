package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * The home screen.
 */
object HomeScreen : TrackingScreen
