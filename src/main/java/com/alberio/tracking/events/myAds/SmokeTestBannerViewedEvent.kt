/*
 * Payload-free singleton smoke-test event marking that the banner was viewed.
 */
package com.alberio.tracking.events.myAds

object SmokeTestBannerViewedEvent : SmokeTestEvent
