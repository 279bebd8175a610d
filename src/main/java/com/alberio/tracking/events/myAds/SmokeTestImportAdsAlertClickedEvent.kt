/*
 * Payload-free singleton smoke-test event marking a click on the import-ads alert.
 */
package com.alberio.tracking.events.myAds

object SmokeTestImportAdsAlertClickedEvent : SmokeTestEvent
