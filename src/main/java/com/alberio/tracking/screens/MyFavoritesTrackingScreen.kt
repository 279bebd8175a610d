/*
 * A stateless singleton that names the favorites view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object MyFavoritesTrackingScreen : TrackingScreen
