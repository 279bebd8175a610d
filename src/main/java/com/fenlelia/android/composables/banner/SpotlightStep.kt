package com.fenlelia.android.composables.banner

import androidx.annotation.DrawableRes

/**
 * One step of a banner spotlight: the targets left undimmed and the texts of the banner shown
 * with them. A null banner type shows the banner as INFO.
 */
data class SpotlightStep(
    val targets: List<SpotlightTarget>,
    val title: String?,
    val text: String?,
    val badge: String?,
    @DrawableRes val icon: Int?,
    val bannerType: BannerType?,
)
