/*
 * Item carrying an ad id that is private, so outside code only sees it through the generated
 * equals, hashCode and toString.
 */
package com.alberio.addetail.viewmodel

data class DetailSuggestedAdsViewModel(
    private val adId: String
) : DetailItemViewModel()
