/*
 * Hosts a Compose summary card with a photo slider inside a classic view, feeding it the latest
 * NewDetailSummaryState. Three callbacks from the card become three events for the shared
 * AdDetailItemEventHandler: a photo tap carrying its index, a slider call-to-action tap, and the
 * card reporting its last slider photo was viewed. Nothing is drawn until update first runs.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.SummaryAdPhotoClick
import com.alberio.features.addetail.ui.SummaryLastSliderPhotoView
import com.alberio.features.addetail.ui.SummaryPhotoSliderCTAClick
import com.alberio.features.addetail.ui.compose.NewDetailSummaryCard
import com.alberio.features.addetail.viewmodel.NewDetailSummaryState

@SuppressLint("ViewConstructor")
class NewDetailSummaryView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailSummaryState>(context, adDetailItemEventHandler) {
    /**
     * Attached at construction; its composition survives detach and is disposed only once
     * lifecycleOwner is destroyed.
     */
    private val composeView = ComposeView(context).also {
        addView(it)
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    /**
     * The index is forwarded unchanged with no range check here, so any bounds rule belongs to the
     * card or the handler.
     */
    private fun onAdPhotoItemClick(photoIndex: Int) {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryAdPhotoClick(photoIndex))
    }

    private fun onLastSliderPhotoView() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryLastSliderPhotoView)
    }

    private fun onPhotoSliderCTAClick() {
        adDetailItemEventHandler.handleDetailItemEvent(SummaryPhotoSliderCTAClick)
    }

    /**
     * Each call replaces the whole composition content with a card bound to this state; the
     * function references keep routing events to the same handler.
     */
    override fun update(detailItemViewModel: NewDetailSummaryState) {
        composeView.setContent {
            MATheme {
                NewDetailSummaryCard(
                    state = detailItemViewModel,
                    onAdPhotoItemClick = ::onAdPhotoItemClick,
                    onPhotoSliderCTAClick = ::onPhotoSliderCTAClick,
                    onLastSliderPhotoView = ::onLastSliderPhotoView,
                )
            }
        }
    }
}
