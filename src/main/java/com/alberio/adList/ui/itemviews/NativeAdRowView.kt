/*
 * Shows a native advertisement inside a list row. Binding a new AdListRow.AdvertisingNative clears
 * the previous ad view, cancels any pending request and asks AdvertisingProductManager for a fresh
 * native ad. The ad is shown with a configuration built from the row's id and type, and with
 * segmentation taken from its data layer. The rendered row and the cancel callback are the state
 * that bind and requestAd share. A request is also disposed when the lifecycle owner is destroyed.
 */
package com.alberio.adList.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.alberio.adList.advertising.NativeAdRowViewRenderer
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.kollection.KollectionItemView
import com.renvivan.adplacementmanager.client.AdvertisingProductManager
import com.renvivan.adplacementmanager.client.ProductionMode
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The lint check for standard view constructors is silenced; because the constructor needs a
 * LifecycleOwner, this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class NativeAdRowView(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : FrameLayout(context), KollectionItemView<AdListRow>, KoinComponent {

    private val advertisingProductManager: AdvertisingProductManager by inject()
    private val appInfoRepository: AppInfoRepository by inject()

    /**
     * Last row passed to bind; equality with it decides whether a bind is skipped.
     */
    private var rendered: AdListRow.AdvertisingNative? = null
    /**
     * Disposes the latest ad request; because it is replaced on every request, only the newest
     * request can still add a view.
     */
    private var cancelRequest: (() -> Unit)? = null

    override fun bind(row: AdListRow, nextItems: List<Any>) = super.bind(row, nextItems)
    override fun bind(viewModel: AdListRow) {
        // Binding an equal row again keeps the current ad and starts no new request.
        if (this.rendered == viewModel) {
            Timber.tag("MAADVERTISING").i("Binded already rendered native row with id ${viewModel.id}")
            return
        }

        this.rendered?.takeIf { it != viewModel }?.let {
            Timber.tag("MAADVERTISING").i("Clearing current binded view ${viewModel.id}")
            removeAllViews()
        }

        Timber.tag("MAADVERTISING").i("Binding new native row with id ${viewModel.id}")
        // Smart-casts the row; any other AdListRow type throws ClassCastException here.
        viewModel as AdListRow.AdvertisingNative

        val nativeConfiguration = NativeAdConfiguration.builder()
            .withPlacementCode("native")
            .withNativeAdRenderer(
                NativeAdRowViewRenderer(
                    viewModel.id.toInt(),
                    viewModel.type
                )
            )
            .withProductionMode(if (appInfoRepository.isTestBuild()) ProductionMode.PRE_PRODUCTION else ProductionMode.PRODUCTION)
            .build()

        // Cancelled first so that a slower, older request cannot add its ad after this row's ad.
        cancelRequest?.invoke()
        requestAd(nativeConfiguration, viewModel)
        // Set before the ad arrives, so an equal rebind while loading does not start a second
        // request.
        this.rendered = viewModel
    }

    private fun requestAd(
        nativeConfiguration: NativeAdConfiguration,
        viewModel: AdListRow.AdvertisingNative
    ) {
        advertisingProductManager.createNativeAd(context)
            .flatMapMaybe { nativeAd ->
                val view: View = nativeAd.view()

                val showResponse = nativeAd.show(
                    nativeConfiguration,
                    Segmentation.from(viewModel.dataLayer)
                )

                // Only attach the ad view once it has been shown without errors
                showResponse
                    .filter { showResult -> !showResult.hasErrors() }
                    .map { view }
                    .doOnSuccess {
                        // Adds the view without removing existing children, so clearing relies on
                        // the removeAllViews call in bind.
                        addView(it)
                        Timber.tag("MAADVERTISING").i("Binded new native row with id ${viewModel.id}")
                    }
            }
            .subscribeByLoggingErrors()
            .also { request -> cancelRequest = { request.dispose() } }
            .disposeOnDestroyLifecycle(lifecycleOwner)
    }

}
