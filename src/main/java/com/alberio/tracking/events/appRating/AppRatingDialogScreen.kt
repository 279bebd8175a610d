/*
 * Stateless singleton tracking screen, shared by every reference to the app-rating dialog.
 */
package com.alberio.tracking.events.appRating

import com.alberio.tracking.TrackingScreen

object AppRatingDialogScreen : TrackingScreen
