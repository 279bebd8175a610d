/*
 * Ad-renew event carrying public ad tracking data, which equality compares.
 */
package com.alberio.tracking.events.adRenew

import com.alberio.tracking.data.AdTrackingData

data class AdRenewSuccessEvent(val adTrackingData: AdTrackingData) : AdRenewEvent()
