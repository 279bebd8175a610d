/*
 * A stateless singleton that names the settings view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object SettingsScreen : TrackingScreen
