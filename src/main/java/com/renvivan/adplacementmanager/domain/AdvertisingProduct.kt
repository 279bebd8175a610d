package com.renvivan.adplacementmanager.domain

import android.view.View
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.shared.ProductConfiguration
import io.reactivex.rxjava3.core.Single

/**
 * An ad format: a view that shows the ad that its configuration and the page's segmentation ask for.
 */
interface AdvertisingProduct<C : ProductConfiguration> {
    fun view(): View

    fun show(productConfiguration: C, segmentation: Segmentation): Single<AdvertisingProductShowResponse>
}
