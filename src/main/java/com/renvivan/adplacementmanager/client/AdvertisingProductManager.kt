package com.renvivan.adplacementmanager.client

import android.content.Context
import com.renvivan.adplacementmanager.domain.nativead.NativeAd
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.NativeAdFactory
import io.reactivex.rxjava3.core.Single

/**
 * The placement manager's entry point: makes the ad products that the app's slots show.
 */
class AdvertisingProductManager(private val nativeAdFactory: NativeAdFactory) {
    fun createNativeAd(context: Context): Single<NativeAd> = nativeAdFactory.create(context)
}
