package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

/**
 * Screens of the login area.
 */
sealed class LoginScreen : TrackingScreen
