/*
 * Displays the ad configuration as plain text in a text view instead of loading an ad. show queues
 * the text update on the view's message queue and returns a Single that reports success when
 * subscribed, without waiting for the text to appear. view hands back the text view itself so
 * callers can add it to a layout.
 */
package com.renvivan.adplacementmanager.infrastructure.config

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse
import com.renvivan.adplacementmanager.domain.adsense.AdSense
import com.renvivan.adplacementmanager.domain.adsense.AdSenseConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation

import io.reactivex.rxjava3.core.Single

@SuppressLint("ViewConstructor")
class DebugAdSense @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr), AdSense {

    override fun show(configuration: AdSenseConfiguration, segmentation: Segmentation): Single<AdvertisingProductShowResponse> {
        // post runs showBanner later on the thread that owns the view, so the text is never set
        // from the caller's thread.
        post { showBanner(configuration) }
        // fromCallable is lazy, so the success response is created only when someone subscribes.
        return Single.fromCallable { AdvertisingProductShowResponse().success() }
    }

    override fun view(): View = this

    private fun showBanner(configuration: AdSenseConfiguration) {
        text = buildBannerText(configuration)
        gravity = Gravity.START
        requestLayout()
    }

    companion object {

        /**
         * trimIndent strips the shared indent and the blank first and last lines, leaving four
         * lines of label and value.
         */
        private fun buildBannerText(configuration: AdSenseConfiguration): String =
            """
            Type: ${configuration.adType}
            Number of ads: ${configuration.numberOfAds}
            Ad unit: ${configuration.adUnitId}
            Ad style: ${configuration.styleId}
            """.trimIndent()
    }
}
