/*
 * Adapts an AppNexus banner to AdInfo: status is read live from the banner, and the banner itself
 * serves as the view.
 */
package com.renvivan.adplacementmanager.domain.singlerequest

import android.view.View

import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner.AppNexusBanner

data class BannerInfo(
    val banner: AppNexusBanner
) : AdInfo {
    override val status: AdRequestStatus
        get() = banner.adRequestStatus

    override val view: View?
        get() = banner
}
