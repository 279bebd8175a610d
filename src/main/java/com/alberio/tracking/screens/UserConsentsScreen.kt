/*
 * A stateless singleton that names the user-consents view as a tracking screen.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

object UserConsentsScreen : TrackingScreen
