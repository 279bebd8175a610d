/*
 * Singleton TrackingScreen for favorites; it holds no data.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object FavoritesScreen : TrackingScreen
