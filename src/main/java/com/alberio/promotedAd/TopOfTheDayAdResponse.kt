/*
 * Either no ad (Empty) or the found ad's id (Present).
 */
package com.alberio.promotedAd

sealed class TopOfTheDayAdResponse {
    object Empty: TopOfTheDayAdResponse()
    data class Present(val adId: String): TopOfTheDayAdResponse()
}
