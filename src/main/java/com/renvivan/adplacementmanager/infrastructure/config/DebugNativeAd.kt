package com.renvivan.adplacementmanager.infrastructure.config

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse
import com.renvivan.adplacementmanager.domain.nativead.NativeAd
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import io.reactivex.rxjava3.core.Single

/**
 * The native ad of the PLACEHOLDER mode: prints the slot's configuration instead of an ad.
 */
@SuppressLint("ViewConstructor")
class DebugNativeAd(context: Context) : AppCompatTextView(context), NativeAd {

    override fun show(productConfiguration: NativeAdConfiguration, segmentation: Segmentation): Single<AdvertisingProductShowResponse> {
        post { text = "Native: ${productConfiguration.placementCode}\nPosition: ${productConfiguration.positionInPage}\n$segmentation" }
        return Single.fromCallable { AdvertisingProductShowResponse().success() }
    }

    override fun view(): View = this
}
