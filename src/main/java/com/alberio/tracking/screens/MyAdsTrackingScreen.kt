/*
 * A stateless singleton that names the my-ads view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object MyAdsTrackingScreen : TrackingScreen
