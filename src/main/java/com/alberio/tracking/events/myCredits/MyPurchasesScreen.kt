/*
 * Stateless singleton screen marker, compared by identity since it is a plain object.
 */
package com.alberio.tracking.events.myCredits

import com.alberio.tracking.TrackingScreen

object MyPurchasesScreen : TrackingScreen
