/*
 * Detail tracking event bundling ad data, the AdView variant of MerchanTrackingData, profile data
 * and filtered provinces; priceIndicator defaults to UNDEFINED when omitted.
 */
package com.alberio.tracking.events.detail

import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.events.merchan.PriceIndicator

data class AdDetailLoadEvent(
    val adTrackingData: AdTrackingData,
    val merchanTrackingData: MerchanTrackingData.AdView,
    val profileTrackingData: ProfileTrackingData,
    val filteredProvinces: String,
    val priceIndicator: PriceIndicator = PriceIndicator.UNDEFINED,
) : DetailTrackingEvents()
