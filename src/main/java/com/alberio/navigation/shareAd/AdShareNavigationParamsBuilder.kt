/*
 * Builds the subject, text and title for sharing an ad, filling localized strings from the
 * resources repository with the ad title.
 */
package com.alberio.navigation.shareAd

import android.net.Uri
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.navigation.R

data class AdShareNavigationParamsBuilder(
    private val stringResourcesRepository: StringResourcesRepository,
) {

    /**
     * The text also gets the ad URL with an stc query parameter added by Uri.buildUpon, which
     * keeps any existing query and appends this pair after it.
     */
    fun build(adTitle: String, adUrl: String): ShareNavigationParams {
        return ShareNavigationParams(
            subject = stringResourcesRepository.get(R.string.share_ad_subject, adTitle),
            text = stringResourcesRepository.get(
                R.string.share_ad_text,
                adTitle,
                Uri.parse(adUrl)
                    .buildUpon()
                    .appendQueryParameter("stc", "sm-whatsapp-send_friend-android")
                    .build()
                    .toString()
            ),
            title = stringResourcesRepository.get(R.string.share_ad_title)
        )
    }
}
