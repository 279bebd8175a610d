/*
 * Detail item event with no payload, for a click on the certified banner.
 */
package com.alberio.features.addetail.ui

object CertifiedBannerClick : DetailItemEvent()
