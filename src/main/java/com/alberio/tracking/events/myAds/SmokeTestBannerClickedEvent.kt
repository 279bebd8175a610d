/*
 * Payload-free singleton smoke-test event marking a click on the banner.
 */
package com.alberio.tracking.events.myAds

object SmokeTestBannerClickedEvent : SmokeTestEvent
