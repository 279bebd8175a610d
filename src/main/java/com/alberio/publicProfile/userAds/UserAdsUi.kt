/*
 * View contract adding a filtered-ads notice and a total ad count to the common list UI.
 */
package com.alberio.publicProfile.userAds

import com.alberio.adListCommon.AdListCommonUi

interface UserAdsUi : AdListCommonUi {
    fun showFilteredAdsMessage()
    /**
     * adCount arrives already converted to text from the first page's totalHits value.
     */
    fun showTotalAds(adCount: String)
}
