/*
 * A stateless singleton that names the my-searches view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object MySearchesScreen : TrackingScreen
