package com.renvivan.adplacementmanager.infrastructure.appnexus.placement

import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Finds the AppNexus placement of a slot: each site reads the page's section and type from the
 * segmentation; a page it does not know has no placement.
 */
abstract class AppNexusPlacementFactory(private val memberId: Int, private val site: Site) {

    abstract fun extractPlacementPage(segmentation: Segmentation): Maybe<PlacementPage>

    abstract fun notFoundReason(code: String?, segmentation: Segmentation): String

    fun site(): Site = site

    fun create(code: String, segmentation: Segmentation): Single<AppNexusPlacement> =
        extractPlacementPage(segmentation)
            .map { AppNexusPlacement(memberId, code, site, DEVICE, it.section, it.page) }
            .switchIfEmpty(Single.error { PlacementNotFoundException(javaClass, notFoundReason(code, segmentation)) })

    companion object {
        /** The device part of the inventory codes: the Android app. */
        const val DEVICE = "apa"
    }
}
