/*
 * Shows DetailCertifiedCard inside a single ComposeView that the constructor adds to this item
 * view. Each update replaces the composed content with a card for the view model's certifiedName,
 * and a click on the card sends CertifiedBannerClick to the shared event handler.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.CertifiedBannerClick
import com.alberio.features.addetail.viewmodel.DetailCertificateViewModel
import com.alberio.ui.certified.DetailCertifiedCard

@SuppressLint("ViewConstructor")
class DetailCertificateView(
    context: Context,
    internal val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<DetailCertificateViewModel>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Disposal is tied to lifecycleOwner being destroyed rather than to this view detaching,
        // so the content set by update stays composed across detach and reattach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(detailItemViewModel: DetailCertificateViewModel) {
        // The name is read here, outside the content lambda, so the card shows the value current
        // at this call; a later change needs another update.
        val certifiedName = detailItemViewModel.certifiedName
        composeView.setContent {
            DetailCertifiedCard(
                certifiedName,
                { adDetailItemEventHandler.handleDetailItemEvent(CertifiedBannerClick) }
            )
        }
    }
}
