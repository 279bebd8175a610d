/*
 * Carries one page of a user's ads together with the list response, credit balance and pending ads
 * it came with. The primary constructor leaves the mapped lists empty and the count null. The
 * secondary one fills those three through private setters. It also builds a list response from the
 * published count and timestamp, with every other part empty or null, and passes an empty ad map
 * and pending list. equals and hashCode cover all nine properties, while toString prints only the
 * six primary ones.
 */
package com.alberio.domain.products.ads

import com.alberio.adList.responses.AdsListResponse
import com.alberio.adList.services.PendingAd
import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.ads.entity.MyAdsCount

class GetMyAdsResult(
    val page: Int,
    val timestamp: String?,
    val adListResponse: AdsListResponse,
    val ads: Map<String, MyAd>,
    val creditBalance: CreditBalance?,
    val pendingAds: List<PendingAd>
) {
    /** The ads of one state (active, paused or sold) as GetMyAdsUseCase maps them. */
    var myAds: List<com.alberio.domain.products.ads.model.MyAd> = emptyList()
        private set
    /**
     * This stays empty unless the secondary constructor supplied pending ads.
     */
    var pendingMyAds: List<com.alberio.domain.products.ads.model.MyAd.Pending> = emptyList()
        private set
    /**
     * This is null when the result is built through the primary constructor; the secondary
     * constructor requires a non-null count.
     */
    var adsCount: MyAdsCount? = null
        private set

    /**
     * The result of GetMyAdsUseCase: its ads by state, the count of ads in each state and, for the
     * active ads, how many are published (the list response's ad count).
     */
    constructor(
        page: Int,
        timestamp: String?,
        myAds: List<com.alberio.domain.products.ads.model.MyAd>,
        creditBalance: CreditBalance?,
        pendingMyAds: List<com.alberio.domain.products.ads.model.MyAd.Pending>,
        adsCount: MyAdsCount,
        publishedCount: String? = null
    ) : this(page, timestamp, AdsListResponse(publishedCount, timestamp, emptyList(), null, emptyList(), null), emptyMap(), creditBalance, emptyList()) {
        // These assignments run after the delegated primary constructor and overwrite the empty
        // defaults it left. They are the only assignments of these three properties in the class.
        this.myAds = myAds
        this.pendingMyAds = pendingMyAds
        this.adsCount = adsCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMyAdsResult) return false

        if (page != other.page) return false
        if (timestamp != other.timestamp) return false
        if (adListResponse != other.adListResponse) return false
        if (ads != other.ads) return false
        if (creditBalance != other.creditBalance) return false
        if (pendingAds != other.pendingAds) return false
        if (myAds != other.myAds) return false
        if (pendingMyAds != other.pendingMyAds) return false
        if (adsCount != other.adsCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold, in the order equals compares fields, with a null
        // timestamp, balance or count adding 0.
        var result = page.hashCode()
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + adListResponse.hashCode()
        result = 31 * result + ads.hashCode()
        result = 31 * result + (creditBalance?.hashCode() ?: 0)
        result = 31 * result + pendingAds.hashCode()
        result = 31 * result + myAds.hashCode()
        result = 31 * result + pendingMyAds.hashCode()
        result = 31 * result + (adsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetMyAdsResult(page=$page, timestamp=$timestamp, " +
            "adListResponse=$adListResponse, ads=$ads, " +
            "creditBalance=$creditBalance, pendingAds=$pendingAds" +
            ")"
    }
}
