/*
 * Singleton DetailItemEvent for a payment banner click, with no data attached.
 */
package com.alberio.features.addetail.ui

internal object PaymentBannerClick : DetailItemEvent()
