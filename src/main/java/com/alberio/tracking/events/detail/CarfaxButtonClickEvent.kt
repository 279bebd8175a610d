/*
 * Detail tracking event for this button click, carrying ad data, the AdCarfax variant of
 * MerchanTrackingData and the TrackingScreenContext of the click.
 */
package com.alberio.tracking.events.detail

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.merchan.MerchanTrackingData

data class CarfaxButtonClickEvent(
    val adTrackingData: AdTrackingData,
    val merchanTrackingData: MerchanTrackingData.AdCarfax,
    val trackingScreenContext: TrackingScreenContext
) : DetailTrackingEvents()
