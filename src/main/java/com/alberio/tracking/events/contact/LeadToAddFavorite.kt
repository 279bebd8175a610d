/*
 * Tracking event for adding a favorite, carrying ad data and the provinces as one string.
 */
package com.alberio.tracking.events.contact

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.AdTrackingData

data class LeadToAddFavorite(val adTrackingData: AdTrackingData, val filteredProvinces: String) : TrackingEvent
