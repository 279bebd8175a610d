package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner

import android.content.Context
import com.renvivan.adplacementmanager.domain.banner.Banner
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory
import io.reactivex.rxjava3.core.Single

class BannerFactory(
    private val appNexusPlacementFactory: AppNexusPlacementFactory,
    private val appNexusSegmentationFactory: AppNexusSegmentationFactory
) {
    fun createSingleRequest(context: Context): Single<Banner> =
        Single.fromCallable { AppNexusBanner(context, appNexusPlacementFactory, appNexusSegmentationFactory) }
}
