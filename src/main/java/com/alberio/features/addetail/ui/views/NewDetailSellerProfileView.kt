/*
 * Hosts a Compose seller-profile card inside a classic view, feeding it the latest
 * NewDetailSellerProfileState and reporting taps as a SellerProfileClick event to the shared
 * AdDetailItemEventHandler. The ComposeView is attached at construction and shows nothing until
 * update first sets its content.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.SellerProfileClick
import com.alberio.features.addetail.ui.compose.NewDetailSellerProfileCard
import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileState
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class NewDetailSellerProfileView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<NewDetailSellerProfileState>(context, adDetailItemEventHandler), KoinComponent {
    /**
     * Its composition is disposed when lifecycleOwner is destroyed, not on detach, so later update
     * calls can reuse it across reattachment.
     */
    private val composeView = ComposeView(context).also {
        addView(it)
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    private fun onSellerProfileClicked() {
        adDetailItemEventHandler.handleDetailItemEvent(SellerProfileClick)
    }

    /**
     * Each call replaces the composition content, so the card always reflects only the most recent
     * state passed in.
     */
    override fun update(detailItemViewModel: NewDetailSellerProfileState) {
        composeView.setContent {
            MATheme {
                NewDetailSellerProfileCard(
                    state = detailItemViewModel,
                    onClick = ::onSellerProfileClicked,
                )
            }
        }
    }
}
