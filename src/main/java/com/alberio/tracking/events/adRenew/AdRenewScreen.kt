/*
 * Singleton tracking screen for ad renewal; every reference shares the one instance.
 */
package com.alberio.tracking.events.adRenew

import com.alberio.tracking.TrackingScreen

object AdRenewScreen : TrackingScreen
