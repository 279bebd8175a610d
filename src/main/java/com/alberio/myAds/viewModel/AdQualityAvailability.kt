/*
 * A value holder that carries only an ad id and compares by value.
 */
package com.alberio.myAds.viewModel

data class AdQualityAvailability(val adId: String)
