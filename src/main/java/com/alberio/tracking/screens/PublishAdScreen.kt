package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * Sealed interface: implementations must live in this module and package, keeping when checks
 * exhaustive.
 */
sealed interface PublishAdScreen : TrackingScreen
