/*
 * Decides whether to show a rating prompt after an ad is removed. shouldDisplayRating checks the
 * removal reason first. Only for one specific reason does it load the ad from the repository and
 * pass it to isCategoryForRatingPermitted, so every other reason resolves to false without a
 * repository call.
 */
package com.alberio.myAds.ui.rating.logic

import com.alberio.ad.Ad
import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.toSingle
import com.alberio.extensions.isBooksSubCategory
import com.alberio.extensions.isBusinessCategory
import com.alberio.extensions.isCommunityCategory
import com.alberio.extensions.isJobCategory
import com.alberio.extensions.isRealEstateCategory
import com.alberio.extensions.isServicesCategory
import com.alberio.extensions.isTrainingCategory

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DisplayRatingUseCase constructor(
    private val adRepository: AdRepository
){
    fun isCategoryForRatingPermitted(ad: Ad) : Boolean {
        // The books subcategory check runs first, so it returns true before any of the exclusions
        // below are evaluated.
        return if (ad.isBooksSubCategory()){
            true
        } else {
            // An ad is permitted only when it is in none of the six excluded categories; a job ad,
            // for example, yields false.
            !ad.isJobCategory() &&
                    !ad.isRealEstateCategory() &&
                    !ad.isCommunityCategory() &&
                    !ad.isServicesCategory() &&
                    !ad.isBusinessCategory() &&
                    !ad.isTrainingCategory()
        }
    }

    fun shouldDisplayRating(adId: String, reason: String): Single<Boolean> {
         // Exact, case-sensitive string match; any other reason, including an empty one, yields
         // false immediately.
         return if (reason == "MODAL_REMOVE_AD_SOLD_ALBERIO") {
            // The fetch runs on the io scheduler, and repository errors propagate through the
            // returned Single rather than becoming false.
            adRepository.getAd(adId)
                .subscribeOn(Schedulers.io())
                .map { isCategoryForRatingPermitted(it) }
        } else {
            false.toSingle()
        }
    }
}
