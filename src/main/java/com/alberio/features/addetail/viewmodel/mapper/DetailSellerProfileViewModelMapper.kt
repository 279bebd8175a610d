/*
 * Builds the seller profile state for the ad detail screen from an AdDetail. map is the only entry
 * point: it returns null when the ad has no author, otherwise it wraps the ad's supply with one
 * item from buildSellerProfileItem. That item is filled by private AdDetail extensions, each
 * reading the seller profile, shop, author or info section of the ad and choosing a value by ad
 * origin, inner/outer flags and seller kind. The string repository supplies the anonymous fallback
 * name, and the feature flag gates the trusted badge.
 */
package com.alberio.features.addetail.viewmodel.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.hasAccessToParticularProfile
import com.alberio.ad.isMiscCategory
import com.alberio.ad.isProfessional
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.isShop
import com.alberio.ad.originMA
import com.alberio.ad.originMAPro
import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.experiments.featureFlags.TrustedUserBadgeFeatureFlag
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailProfileImageState
import com.alberio.features.addetail.viewmodel.DetailProfileInfoState
import com.alberio.features.addetail.viewmodel.DetailSellerProfileItem
import com.alberio.features.addetail.viewmodel.DetailSellerProfileState
import java.util.Date

@StabilityInferred(parameters = 0)
internal class DetailSellerProfileViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
    private val trustedUserBadgeFeatureFlag: TrustedUserBadgeFeatureFlag
) {

    fun map(adDetail: AdDetail): DetailSellerProfileState? {
        return if (adDetail.author == null) {
            null
        } else {
            DetailSellerProfileState(
                sell = adDetail.supply,
                profile = buildSellerProfileItem(adDetail)
            )
        }
    }

    private fun buildSellerProfileItem(adDetail: AdDetail): DetailSellerProfileItem {
        return DetailSellerProfileItem(
            publicProfileEnabled = adDetail.isPublicProfileEnabled(),
            imageState = DetailProfileImageState(
                image = adDetail.getProfileImage(),
                isOnline = adDetail.isOnline()
            ),
            infoState = DetailProfileInfoState(
                userName = adDetail.getUserName(),
                userVerified = adDetail.userVerified(),
                userType = adDetail.getUserType(),
                userScore = adDetail.getUserScore(),
                numberOfReviews = adDetail.numberOfReviews(),
                showUserRating = adDetail.showUserRating(),
                sales = adDetail.sales(),
                memberSince = adDetail.memberSince(),
                trustedUser = adDetail.trustedUser()
            )
        )
    }

    /**
     * Ads where originMAPro() holds use the shop logo, all others the seller profile image; either
     * may be null.
     */
    private fun AdDetail.getProfileImage(): String? {
        return if (originMAPro()) {
            shop?.logoUrl
        } else {
            getSellerProfile()?.image
        }
    }

    /**
     * Inner ads only look at info.authorName, while other ads prefer the shop name over the author
     * name; any null ends in the localized anonymous label, so the result is never null.
     */
    private fun AdDetail.getUserName(): String {
        val userName = if (isInner) {
            info.authorName?.capitalizeWords()
        } else {
            shop?.name?.capitalizeWords() ?: author?.name?.capitalizeWords()
        }

        return userName ?: stringResourcesRepository.get(R.string.label_anonymous)
    }

    /**
     * The profile score is multiplied by STARS_COUNT, so a score of 0.8 becomes 4.0 stars; a
     * missing profile or rating gives 0.
     */
    private fun AdDetail.getUserScore(): Float {
        val rating = getSellerProfile()?.rating
        var score = 0f

        if (getSellerProfile() != null && rating != null) {
            score = rating.score
        }
        return score.times(STARS_COUNT)
    }

    private fun AdDetail.numberOfReviews(): Int? = getSellerProfile()?.rating?.numberOfReviews

    /**
     * Sales are only exposed for MA-origin ads from a non-professional seller in the misc
     * category; otherwise null even when the profile has a sales value.
     */
    private fun AdDetail.sales(): Int? {
        var sales: Int? = null
        if (originMA() && !isProfessionalSeller && isMiscCategory()) {
            sales = getSellerProfile()?.sales
        }
        return sales
    }

    private fun AdDetail.isOnline(): Boolean {
        return getSellerProfile()?.isOnline == true
    }

    /**
     * Branches are tried in order: professional outer ads and professional inner ads where
     * isProviderByCNetPro() holds map to SHOP, any other professional ad to PROFESSIONAL, the rest
     * to PRIVATE.
     */
    private fun AdDetail.getUserType(): DetailProfileInfoState.UserType {
        return when {
            isProfessional() && isOuter -> DetailProfileInfoState.UserType.SHOP
            isProfessional() && isInner && isProviderByCNetPro() -> DetailProfileInfoState.UserType.SHOP
            isProfessional() -> DetailProfileInfoState.UserType.PROFESSIONAL
            else -> DetailProfileInfoState.UserType.PRIVATE
        }
    }

    /**
     * Nothing is enabled while showUserAds is off. Shop ads return true before the false branch is
     * tested; in that branch && binds tighter than ||, so professional inner ads and non-shop
     * outer ads give false, and anything left defers to hasAccessToParticularProfile().
     */
    private fun AdDetail.isPublicProfileEnabled(): Boolean {
        if (!getShowUserAds()) return false
        return when {
            isInner && isShop() -> true
            isOuter && isShop() -> true
            isProfessional() && isInner || isOuter && !isShop() || originMA() && isShop() -> false
            else -> hasAccessToParticularProfile()
        }
    }

    /**
     * A missing profile or rating counts as zero reviews, so the rating only shows for MA-origin
     * ads with at least one review.
     */
    private fun AdDetail.showUserRating(): Boolean {
        val rating = getSellerProfile()?.rating
        val numberOfReviews = if (getSellerProfile() != null && rating != null) {
            rating.numberOfReviews
        } else {
            0
        }
        return originMA() && numberOfReviews > 0
    }

    private fun AdDetail.memberSince(): Date? = getSellerProfile()?.memberSince

    /**
     * Non-professional sellers, and professional shop ads of MA origin, report the author's email
     * flag (false if absent); all other professionals give false.
     */
    private fun AdDetail.userVerified(): Boolean {
        return if (!isProfessional() || isProfessional() && isShop() && originMA()) {
            return author?.isEmailVerified == true
        } else {
            false
        }
    }

    /**
     * The badge needs all three: the profile's trusted flag, the misc category and the feature
     * flag being on.
     */
    private fun AdDetail.trustedUser(): Boolean {
        return getSellerProfile()?.trustedUser == true && isMiscCategory() && trustedUserBadgeFeatureFlag.isEnabled()
    }

    companion object {
        /**
         * Multiplier from the profile score to the star value in getUserScore.
         */
        private const val STARS_COUNT = 5
    }
}
