/*
 * Hosts a Compose summary card inside a classic item view: the ComposeView is added once at
 * construction, and each update call replaces its content with a DetailSummaryCard bound to the
 * new view model. Every user action the card reports comes back through one of the private
 * callbacks, which wrap it in a summary event object and pass it to the shared
 * AdDetailItemEventHandler. The composition lives until the supplied lifecycle owner is destroyed,
 * not until the view leaves the window.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.PaymentBannerClick
import com.alberio.features.addetail.ui.SummaryAdPhotoClick
import com.alberio.features.addetail.ui.SummaryLastSliderPhotoView
import com.alberio.features.addetail.ui.SummaryPhotoSliderCTAClick
import com.alberio.features.addetail.ui.SummaryTimesFavoritedClick
import com.alberio.features.addetail.ui.SummaryTimesSeenClick
import com.alberio.features.addetail.ui.compose.DetailSummaryCard
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel

/**
 * The constructor needs an event handler and a lifecycle owner, so this view is only built in code
 * and the lint check for the standard View constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class DetailSummaryView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailSummaryItemViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // With DisposeOnLifecycleDestroyed, detaching this view from the window keeps the
        // composition alive; it is disposed only when lifecycleOwner reaches DESTROYED.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * The index from the card is forwarded unchanged, e.g. a tap on the third photo yields
     * SummaryAdPhotoClick(2) if the card counts from zero.
     */
    private fun onAdPhotoItemClick(photoIndex: Int) {
        adDetailItemEventHandler.handleDetailItemEvent(
            SummaryAdPhotoClick(photoIndex)
        )
    }

    private fun onLastSliderPhotoView() {
        adDetailItemEventHandler.handleDetailItemEvent(
            SummaryLastSliderPhotoView
        )
    }

    private fun onPaymentBannerClick() {
        adDetailItemEventHandler.handleDetailItemEvent(PaymentBannerClick)
    }

    private fun onPhotoSliderCTAClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryPhotoSliderCTAClick)
    }

    private fun onTimesFavoritedClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryTimesFavoritedClick)
    }

    private fun onTimesSeenClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryTimesSeenClick)
    }

    /**
     * Calling setContent again replaces the previous composition content, so every update rebinds
     * the card and all callbacks to the latest view model.
     */
    override fun update(detailItemViewModel: DetailSummaryItemViewModel) {
        composeView.setContent {
            DetailSummaryCard(
                itemViewModel = detailItemViewModel,
                onAdPhotoItemClick = this@DetailSummaryView::onAdPhotoItemClick,
                onPhotoSliderCTAClick = this@DetailSummaryView::onPhotoSliderCTAClick,
                onLastSliderPhotoView = this@DetailSummaryView::onLastSliderPhotoView,
                onTimesSeenClick = this@DetailSummaryView::onTimesSeenClick,
                onTimesFavoritedClick = this@DetailSummaryView::onTimesFavoritedClick,
                onBannerClick = if (detailItemViewModel.showPaymentBanner) {
                    // When showPaymentBanner is false the card gets null instead of a callback, so
                    // no PaymentBannerClick can be raised for that view model.
                    this@DetailSummaryView::onPaymentBannerClick
                } else {
                    null
                }
            )
        }
    }
}
