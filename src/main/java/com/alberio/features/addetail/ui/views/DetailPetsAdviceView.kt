/*
 * Hosts a Compose banner inside the ad-detail list and turns its click into a PetsAdviceClick
 * event for the shared event handler. The content is set once when the view is built and does not
 * read the bound view model.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.PetsAdviceClick
import com.alberio.features.addetail.ui.compose.DetailPetsAdviceBanner
import com.alberio.features.addetail.viewmodel.DetailPetsAdviceViewModel

@SuppressLint("ViewConstructor")
internal class DetailPetsAdviceView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailPetsAdviceViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition is disposed when the given lifecycle is destroyed, not when the view is
        // detached, so the banner survives the list detaching and reattaching the row.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
        composeView.setContent {
            DetailPetsAdviceBanner(onClick = ::onPetsAdviceClick)
        }
    }

    override fun update(detailItemViewModel: DetailPetsAdviceViewModel) {}

    @Suppress("UnusedPrivateMember")
    private fun onPetsAdviceClick() {
        adDetailItemEventHandler.handleDetailItemEvent(PetsAdviceClick)
    }
}
