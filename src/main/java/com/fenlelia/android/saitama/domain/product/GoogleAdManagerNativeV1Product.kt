/*
 * Loads one Google Ad Manager native ad into a FrameLayout. It renders the ad either as a
 * programmatic NativeAd or as a custom format ad, depending on which renderer ids the
 * configuration supplies and the registry resolves. createView registers both loaders on one
 * AdLoader.Builder, requests a single ad with targeting from the request factory, and returns the
 * still empty frame, which the loader callbacks fill later. The callbacks store the rendered ads
 * and their views in mutable fields, and destroyView compares these by identity with the view it
 * receives before destroying them. A custom ad that rendered fully is also kept so that displayed
 * can send it to the subscribed CustomAdListener through the channel.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdNotification
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Passed straight to FrameLayout.LayoutParams, so the size is in pixels, not dp.
 */
private const val AD_CHOICES_IMAGE_WIDTH = 40
private const val AD_CHOICES_IMAGE_HEIGHT = 40
private const val TRACKING_DATA_PRODUCT_VALUE = "nativev1"

/**
 * Extra tracking data given to the SelfContainedProduct constructor together with the product
 * name.
 */
private val TRACKING_DATA = mapOf(
    TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE,
)

internal class GoogleAdManagerNativeV1Product(
    positionId: PositionId,
    val adUnitId: String,
    val targeting: Segmentation,
    val rendererConfiguration: RendererConfiguration,
    private val showCustomNativeAdChoices: Boolean,
    private val saitamaInternalNativeRendererRegistry: SaitamaInternalNativeRendererRegistry,
    customAdListener: CustomAdListener,
    private val googleAdManagerRequestFactory: GoogleAdManagerRequestFactory,
) : SelfContainedProduct("googleAdManagerNative-v1", positionId, TRACKING_DATA) {
    // Sends custom format ads to the listener subscribed in init; notifyCustomAd is the only
    // sender in this class.
    private val customAdChannel = Channel<CustomAdNotification>()

    init {
        customAdChannel.subscribe(customAdListener)
    }

    // Set only once a custom ad has been shown, has had AdChoices added and has had its impression
    // handling wired, all without an exception; displayed sends it again on every call, and
    // destroyView or the next createView clears it.
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null
    // Set before rendering is tried, so destroyView still destroys an ad whose rendering threw.
    private var renderedCustomNativeAd: NativeCustomFormatAd? = null
    private var renderedCustomNativeAdFrame: FrameLayout? = null
    // Like the custom fields, assigned before rendering, so a failed programmatic render is still
    // destroyed later.
    private var renderedNativeAd: NativeAd? = null
    private var renderedNativeAdView: NativeAdView? = null

    // The request starts at once, but the frame is returned before any ad arrives; it stays
    // without an ad if no renderer id resolves or the load fails.
    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val frameLayout = FrameLayout(context)

        // The listener gets the page from saitamaAdId, or null when no ad id is given.
        val googleAdLoaderListener = GoogleAdProductListener(
            this,
            saitamaAdId?.page,
        )
        val adLoaderBuilder = AdLoader.Builder(context, adUnitId)
            .withAdListener(googleAdLoaderListener)

        // Registering the programmatic loader adds an empty NativeAdView to the frame right away,
        // before any ad loads; the custom path adds views only when its ad arrives.
        buildProgrammaticNativeAdLoader(
            adLoaderBuilder = adLoaderBuilder,
            product = this,
            frameLayout = frameLayout,
        )
        buildCustomNativeAdLoader(
            adLoaderBuilder = adLoaderBuilder,
            product = this,
            frameLayout = frameLayout,
        )

        // This placement applies to the programmatic NativeAdView; custom format ads draw their
        // own AdChoices image in addAdChoices.
        val options = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()
        adLoaderBuilder.withNativeAdOptions(options)

        val adRequest = googleAdManagerRequestFactory.createRequest(targeting)
        // Requests exactly one ad, so only the callback for the format that is served runs for
        // this frame.
        adLoaderBuilder.build().loadAds(adRequest, 1)
        // The listener is told of the request only after loadAds has been called.
        googleAdLoaderListener.onAdRequested()

        return frameLayout
    }

    override fun destroyView(view: View) {
        // Cleanup runs for the ads rendered into the given view, the FrameLayout that createView
        // returns; each page of the position has its own view from this one product.
        if (view === renderedCustomNativeAdFrame) {
            // Cleared first so that displayed can no longer notify an ad that is being released.
            nativeCustomFormatAd = null
            renderedCustomNativeAd?.destroy()
            renderedCustomNativeAd = null
            renderedCustomNativeAdFrame = null
        }
        // A programmatic ad is matched through the NativeAdView's parent, which is the FrameLayout
        // it was added to in createView.
        if (view === renderedNativeAdView?.parent) {
            renderedNativeAd?.destroy()
            renderedNativeAd = null
            renderedNativeAdView?.destroy()
            renderedNativeAdView = null
        }
    }

    // Each call sends the same stored custom ad again, so the listener can receive one ad several
    // times for one view.
    override fun displayed(page: Int?, timeElapsed: Long) {
        super.displayed(page, timeElapsed)
        nativeCustomFormatAd?.let {
            notifyCustomAd(it)
        }
    }

    private fun notifyCustomAd(nativeAd: NativeCustomFormatAd) {
        customAdChannel.notify(CustomAdNotification(nativeAd))
    }

    // Does nothing when the flag is off or when the ad has no image under the key. Otherwise it
    // overlays a 40 by 40 image in the top end corner and reports taps on it as clicks on that
    // asset.
    private fun addAdChoices(
        frameLayout: FrameLayout,
        ad: NativeCustomFormatAd,
    ) {
        if (!showCustomNativeAdChoices) return

        Log.d("Saitama", "showing customNative ad choices")
        // Asset key of the AdChoices image inside the custom format ad
        val adChoicesKey = "3011"
        val image = ad.getImage(adChoicesKey)
        if (image != null) {
            val adChoicesImage = ImageView(frameLayout.context)

            val imageLayoutParams = FrameLayout.LayoutParams(
                AD_CHOICES_IMAGE_WIDTH,
                AD_CHOICES_IMAGE_HEIGHT,
            ).apply {
                gravity = Gravity.TOP or Gravity.END
            }
            adChoicesImage.layoutParams = imageLayoutParams
            adChoicesImage.adjustViewBounds = true
            adChoicesImage.setImageDrawable(image.drawable)

            adChoicesImage.setOnClickListener {
                ad.performClick(adChoicesKey)
            }
            frameLayout.addView(adChoicesImage)
        }
    }

    // Registers the custom format callback only when the custom renderer id and the format id are
    // both set and the registry finds the renderer; otherwise no custom format is requested.
    private fun buildCustomNativeAdLoader(
        adLoaderBuilder: AdLoader.Builder,
        product: GoogleAdManagerNativeV1Product,
        frameLayout: FrameLayout,
    ) {
        // Reset on every createView, before the early returns, so displayed stops sending an ad
        // from an earlier view.
        nativeCustomFormatAd = null

        val customRendererId = product.rendererConfiguration.customRendererId ?: return
        val customFormatId = product.rendererConfiguration.customFormatId ?: return
        val customRenderer = saitamaInternalNativeRendererRegistry.find(customRendererId)

        if (customRenderer != null) {
            // Expects the registry to return a Custom renderer for this id; any other renderer
            // type throws ClassCastException here, during createView.
            val custom = customRenderer as NativeAdRenderer.Custom
            adLoaderBuilder.forCustomFormatAd(
                customFormatId,
                { nativeAd ->
                    renderedCustomNativeAd = nativeAd
                    renderedCustomNativeAdFrame = frameLayout
                    // The steps run in order and stop at the first exception, so
                    // nativeCustomFormatAd is set only if all of them succeed; a failure is logged
                    // and not thrown again.
                    runCatching {
                        custom.show(frameLayout, nativeAd)
                        addAdChoices(frameLayout, nativeAd)
                        onAttachCustomNativeAd(frameLayout, product, nativeAd)
                        nativeCustomFormatAd = nativeAd
                    }.onFailure {
                        Log.e("Saitama", "Error showing custom format ad ${product.positionId}", it)
                    }
                },
                null,
            )
        }
    }

    // Skips registration when no programmatic renderer id is set or the registry lacks it, and
    // then no NativeAdView is added to the frame.
    private fun buildProgrammaticNativeAdLoader(
        adLoaderBuilder: AdLoader.Builder,
        product: GoogleAdManagerNativeV1Product,
        frameLayout: FrameLayout,
    ) {
        val programmaticRendererId = product.rendererConfiguration.programmaticRendererId ?: return
        val programmaticRenderer = saitamaInternalNativeRendererRegistry.find(programmaticRendererId)

        if (programmaticRenderer != null) {
            // Created and added once for each createView, then filled in place when the ad
            // arrives.
            val nativeAdView = NativeAdView(frameLayout.context)
            frameLayout.addView(nativeAdView)
            val programmatic = programmaticRenderer as NativeAdRenderer.Programmatic

            adLoaderBuilder.forNativeAd { nativeAd ->
                renderedNativeAd = nativeAd
                renderedNativeAdView = nativeAdView
                runCatching {
                    programmatic.show(nativeAdView, nativeAd)
                    // Runs after the renderer has filled the view, and is skipped if the renderer
                    // throws.
                    nativeAdView.setNativeAd(nativeAd)
                }.onFailure {
                    Log.e("Saitama", "Error showing programmatic ad ${product.positionId}", it)
                }
            }
        }
    }

    // Records the impression and starts open measurement on the frame, either at once if the frame
    // is already attached to a window or else on its first attach.
    private fun onAttachCustomNativeAd(
        frameLayout: FrameLayout,
        product: GoogleAdManagerNativeV1Product,
        ad: NativeCustomFormatAd,
    ) {
        if (ViewCompat.isAttachedToWindow(frameLayout)) {
            Log.d("Saitama", "attaching customNative ad ${product.positionId}")
            runCatching {
                ad.recordImpression()
                val displayOpenMeasurement = ad.displayOpenMeasurement
                displayOpenMeasurement.setView(frameLayout)
                displayOpenMeasurement.start()
            }.onFailure {
                Log.d("Saitama", "Error recording Impression programmaticNative ad ${product.positionId} throwable: ($it)")
            }
        } else {
            frameLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so a later re-attach does not record a
                    // second impression.
                    frameLayout.removeOnAttachStateChangeListener(this)
                    Log.d("Saitama", "attaching customNative ad ${product.positionId}")
                    runCatching {
                        ad.recordImpression()
                        val displayOpenMeasurement = ad.displayOpenMeasurement
                        displayOpenMeasurement.setView(frameLayout)
                        displayOpenMeasurement.start()
                    }.onFailure {
                        Log.d("Saitama", "Error recording Impression programmaticNative ad ${product.positionId} throwable: ($it)")
                    }
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            }
            )
        }
    }
}
