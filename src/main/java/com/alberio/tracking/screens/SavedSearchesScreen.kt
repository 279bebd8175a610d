/*
 * A stateless singleton that names the saved-searches view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object SavedSearchesScreen : TrackingScreen
