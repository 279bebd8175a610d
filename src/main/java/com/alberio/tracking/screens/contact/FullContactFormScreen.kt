/*
 * Tracking screen for the full contact form, holding immutable ad tracking data and contact
 * context.
 */
package com.alberio.tracking.screens.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.data.AdTrackingData

data class FullContactFormScreen(
    val adTrackingData: AdTrackingData,
    val contactScreenContext: ContactScreenContext
) : TrackingScreen
