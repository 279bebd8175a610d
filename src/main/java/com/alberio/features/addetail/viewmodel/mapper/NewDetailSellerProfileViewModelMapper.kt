/*
 * Turns an AdDetail into the seller profile state for the ad detail screen, or into null when the
 * ad has no author. map wraps the supply value and one profile item, and buildSellerProfileItem
 * fills that item by calling one private helper per field. Most helpers read the seller profile
 * and treat a missing profile as absent, zero or false. The string repository is used only for the
 * anonymous-name fallback, and the feature flag gates only the trusted badge.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.hasAccessToParticularProfile
import com.alberio.ad.isMiscCategory
import com.alberio.ad.isProfessional
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.isShop
import com.alberio.ad.originMA
import com.alberio.ad.showsTimeToAnswer
import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.experiments.featureFlags.TrustedUserBadgeFeatureFlag
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailProfileImageState
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState.UserType
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState.UserType.PRIVATE
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState.UserType.PROFESSIONAL
import com.alberio.features.addetail.viewmodel.NewDetailProfileInfoState.UserType.SHOP
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileItem
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileState

import java.util.Date

internal class NewDetailSellerProfileViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
    private val trustedUserBadgeFeatureFlag: TrustedUserBadgeFeatureFlag
) {
    /**
     * The author check gates the whole section, so an ad with no author gets no seller block at
     * all.
     */
    fun map(adDetail: AdDetail): NewDetailSellerProfileState? {
        return adDetail.author?.let {
            NewDetailSellerProfileState(
                sell = adDetail.supply,
                profile = buildSellerProfileItem(adDetail)
            )
        }
    }

    private fun buildSellerProfileItem(adDetail: AdDetail): NewDetailSellerProfileItem {
        return NewDetailSellerProfileItem(
            publicProfileEnabled = isPublicProfileEnabled(adDetail),
            imageState = NewDetailProfileImageState(
                image = adDetail.getSellerProfile()?.image,
                isOnline = isOnline(adDetail)
            ),
            infoState = NewDetailProfileInfoState(
                userName = getUserName(adDetail),
                userVerified = userVerified(adDetail),
                userType = getUserType(adDetail),
                adReplyTime = getAdReplyTime(adDetail),
                userScore = getUserScore(adDetail),
                numberOfReviews = numberOfReviews(adDetail),
                showUserRating = showUserRating(adDetail),
                sales = sales(adDetail),
                memberSince = memberSince(adDetail),
                trustedUser = trustedUser(adDetail)
            )
        )
    }

    /**
     * takeIf applies to the nullable reply time, so the value is dropped when the ad does not show
     * time to answer; trimEnd then strips every trailing dot, so "2 hours." becomes "2 hours".
     */
    private fun getAdReplyTime(adDetail: AdDetail): String? {
        return adDetail
            .getSellerProfile()
            ?.replyTime
            .takeIf { adDetail.showsTimeToAnswer() }
            ?.trimEnd('.')
    }

    /**
     * MA-origin and inner ads take the name from info.authorName; other ads prefer the shop name
     * and fall back to the author name, and any null result shows the localized anonymous label.
     */
    private fun getUserName(adDetail: AdDetail): String {
        val userName = when {
            adDetail.originMA() || adDetail.isInner -> adDetail.info.authorName?.let { it.capitalizeWords() }
            else -> adDetail.shop?.name?.let { it.capitalizeWords() } ?: adDetail.author?.name?.capitalizeWords()
        }

        return userName ?: stringResourcesRepository.get(R.string.label_anonymous)
    }

    /**
     * The profile score is multiplied by STARS_COUNT; a score of 0.8 gives 4.0, and a missing
     * profile, rating or score gives 0.
     */
    private fun getUserScore(adDetail: AdDetail): Float {
        return adDetail.getSellerProfile()?.rating?.score?.times(STARS_COUNT) ?: 0f
    }

    /**
     * Branch order matters: professional outer ads are SHOP, professional inner ads provided by
     * CNetPro are SHOP, any other professional is PROFESSIONAL, and non-professionals are PRIVATE.
     */
    private fun getUserType(adDetail: AdDetail): UserType {
        return when {
            adDetail.isProfessional() && adDetail.isOuter -> SHOP
            adDetail.isProfessional() && adDetail.isInner && adDetail.isProviderByCNetPro() -> SHOP
            adDetail.isProfessional() -> PROFESSIONAL
            else -> PRIVATE
        }
    }

    private fun isOnline(adDetail: AdDetail): Boolean {
        return adDetail.getSellerProfile()
            ?.isOnline
            .let { it ?: false }
    }

    /**
     * Nothing is enabled unless getShowUserAds is true; shops that are inner or outer are enabled,
     * and non-shops that are outer, or professional and inner, are not.
     */
    private fun isPublicProfileEnabled(adDetail: AdDetail): Boolean {
        return adDetail.getShowUserAds() && when {
            (adDetail.isInner && adDetail.isShop()) || (adDetail.isOuter && adDetail.isShop()) -> true
            (adDetail.isProfessional() && adDetail.isInner || adDetail.isOuter) && !adDetail.isShop() -> false
            // With isShop true, this branch is reached only when the ad is neither inner nor
            // outer, because those shop cases already returned true above.
            adDetail.originMA() && adDetail.isShop() -> false
            else -> adDetail.hasAccessToParticularProfile()
        }
    }

    private fun memberSince(adDetail: AdDetail): Date? {
        return adDetail.getSellerProfile()
            ?.memberSince
    }

    private fun numberOfReviews(adDetail: AdDetail): Int? {
        return adDetail.getSellerProfile()
            ?.rating
            ?.numberOfReviews
    }

    /**
     * Sales are shown only for MA-origin ads from non-professional sellers in the misc category;
     * every other ad gets null.
     */
    private fun sales(adDetail: AdDetail): Int? {
        return if (adDetail.originMA() && !adDetail.isProfessionalSeller && adDetail.isMiscCategory()) {
            adDetail.getSellerProfile()?.sales
        } else null
    }

    /**
     * A missing review count counts as zero, so the rating appears only on MA-origin ads with at
     * least one review.
     */
    private fun showUserRating(adDetail: AdDetail): Boolean {
        val numberOfReviews = adDetail.getSellerProfile()?.rating?.numberOfReviews ?: 0
        return adDetail.originMA() && numberOfReviews > 0
    }

    /**
     * A null trustedUser value counts as false, and the badge also needs the misc category and the
     * enabled feature flag.
     */
    private fun trustedUser(adDetail: AdDetail): Boolean {
        return adDetail.getSellerProfile()?.trustedUser == true &&
                adDetail.isMiscCategory() &&
                trustedUserBadgeFeatureFlag.isEnabled()
    }

    /**
     * Non-professionals always pass the first check, while professionals pass only as MA-origin
     * shops; the author's email must also be verified, so a null author or a null flag gives
     * false.
     */
    private fun userVerified(adDetail: AdDetail): Boolean {
        val emailVerified = !adDetail.isProfessional() || adDetail.isProfessional() && adDetail.isShop() && adDetail.originMA()
        return emailVerified && adDetail.author?.isEmailVerified == true
    }

    companion object {
        private const val STARS_COUNT = 5
    }
}
