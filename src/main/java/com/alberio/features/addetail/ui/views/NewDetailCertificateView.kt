/*
 * Hosts the Compose NewDetailCertifiedCard inside this view group, showing the certified name from
 * the bound state and reporting its more-info press as a CertifiedBannerClick event. The
 * ComposeView is attached at construction, and every update call rebuilds the card's content from
 * the newly supplied state.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.CertifiedBannerClick
import com.alberio.features.addetail.viewmodel.NewDetailCertificateState
import com.alberio.ui.certified.NewDetailCertifiedCard

/**
 * Lint's view-constructor warning is suppressed because the extra handler and owner parameters
 * rule out XML inflation.
 */
@SuppressLint("ViewConstructor")
class NewDetailCertificateView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner
) : DetailItemView<NewDetailCertificateState>(context, adDetailItemEventHandler) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // Tying disposal to the lifecycle owner keeps the composition alive across detach and
        // reattach until that owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    private fun onMoreInfoClick() {
        // The same event object is sent on every press and carries none of the bound state.
        adDetailItemEventHandler.handleDetailItemEvent(CertifiedBannerClick)
    }

    override fun update(detailItemViewModel: NewDetailCertificateState) {
        composeView.setContent {
            MATheme {
                // The name is read inside the content block, so it comes from the state passed to
                // the latest update.
                val certifiedName = detailItemViewModel.certifiedName

                NewDetailCertifiedCard(certifiedName, ::onMoreInfoClick)
            }
        }
    }
}
