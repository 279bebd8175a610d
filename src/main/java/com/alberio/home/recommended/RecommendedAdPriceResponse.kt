/*
 * Response body holding the cash price of a recommended ad.
 */
package com.alberio.home.recommended

data class RecommendedAdPriceResponse(
    val cash: RecommendedAdCashPriceResponse
)
