/*
 * Turns an ad's author data into the seller profile model for the ad detail screen. map returns
 * null when the ad has no author. Otherwise each field comes from the author or from AdDetail
 * extension checks, with fallbacks for missing values, and getUserName picks the name.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isProfessional
import com.alberio.ad.isRealEstateCategory
import com.alberio.ad.isShop
import com.alberio.ad.originMA
import com.alberio.ad.shopVerified
import com.alberio.ad.showsTimeToAnswer
import com.alberio.ad.userVerified
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.SellerProfileViewModel

class SellerProfileViewModelMapper(private val stringResourcesRepository: StringResourcesRepository) {
    /**
     * A missing rating or score gives userScore 0.0f. isOnline is true only when the presence
     * status matches ONLINE exactly, so a null status gives false.
     */
    fun map(adDetail: AdDetail) =
        adDetail.author?.let { author ->
            SellerProfileViewModel(
                userName = getUserName(adDetail),
                image = author.image?.thumbnail,
                adReplyTime = if (adDetail.showsTimeToAnswer()) author.rating?.communication?.replyTimeText else null,
                userVerified = adDetail.userVerified(),
                publicProfileEnabled = adDetail.getShowUserAds(),
                userScore = author.rating?.reputation?.feedback?.overallScore?.toFloat() ?: 0.0f,
                showUserRating = adDetail.originMA(),
                showShopImage = adDetail.isProfessional(),
                isOnline = ONLINE_STATUS.equals(author.rating?.presence?.status),
                showShopVerified = adDetail.shopVerified()
            )
        }

    /**
     * A shop's name is used first, then info.authorName for inner real-estate ads, then the
     * author's name. A null from the chosen branch goes to the anonymous label, so a shop with no
     * name never falls back to the author's name.
     */
    private fun getUserName(adDetail: AdDetail) =
        when {
            adDetail.isShop() -> adDetail.shop?.name
            adDetail.isInner && adDetail.isRealEstateCategory() -> adDetail.info.authorName
            else -> adDetail.author?.name
        } ?: stringResourcesRepository.get(R.string.label_anonymous)


    companion object {
        private const val ONLINE_STATUS = "ONLINE"
    }
}
