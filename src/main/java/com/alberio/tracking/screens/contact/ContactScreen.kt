/*
 * Tracking screen holding ad tracking data and contact context; its var fields mean equality can
 * change after creation.
 */
package com.alberio.tracking.screens.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.data.AdTrackingData

data class ContactScreen(
    var adTrackingData: AdTrackingData,
    var contactScreenContext: ContactScreenContext
) : TrackingScreen
