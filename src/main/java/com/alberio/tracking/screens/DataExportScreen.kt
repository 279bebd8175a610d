package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * The personal data export screen.
 */
object DataExportScreen : TrackingScreen
