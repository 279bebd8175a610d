package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.appnexus.opensdk.BannerAdView
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse
import com.renvivan.adplacementmanager.domain.banner.Banner
import com.renvivan.adplacementmanager.domain.banner.BannerConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.AdRequestStatus
import com.renvivan.adplacementmanager.infrastructure.appnexus.SizeMapper
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory
import io.reactivex.rxjava3.core.Single

/**
 * An AppNexus banner of a single request: show sets its placement, sizes and position keywords;
 * the single request that it joins loads it.
 */
@SuppressLint("ViewConstructor")
class AppNexusBanner(
    context: Context,
    private val appNexusPlacementFactory: AppNexusPlacementFactory,
    private val appNexusSegmentationFactory: AppNexusSegmentationFactory
) : BannerAdView(context), Banner {

    var adRequestStatus = AdRequestStatus.NOT_REQUESTED
        private set

    override fun view(): View = this

    override fun show(productConfiguration: BannerConfiguration, segmentation: Segmentation): Single<AdvertisingProductShowResponse> =
        appNexusPlacementFactory.create(productConfiguration.placementCode, segmentation).map { placement ->
            setInventoryCodeAndMemberID(placement.memberId, placement.inventoryCode)
            setAdSizes(SizeMapper.toAdSizes(productConfiguration.sizes))
            appNexusSegmentationFactory.positionSegmentation(
                site = appNexusPlacementFactory.site(),
                placement = placement,
                oldSegmentation = segmentation,
                positionInPage = productConfiguration.positionInPage
            ).toKeyValues().forEach { requestParameters.addCustomKeywords(it.key, it.value) }
            adRequestStatus = AdRequestStatus.REQUESTED
            AdvertisingProductShowResponse()
        }
}
