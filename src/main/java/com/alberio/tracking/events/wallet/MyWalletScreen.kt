/*
 * Singleton TrackingScreen for the wallet screen; it carries no data.
 */
package com.alberio.tracking.events.wallet

import com.alberio.tracking.TrackingScreen

object MyWalletScreen : TrackingScreen
