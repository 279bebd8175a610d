/*
 * Shows the seller profile card of an ad detail screen by hosting a Compose card inside a classic
 * view. Each call to update replaces the card's content with the given state. A tap on the card
 * reaches the shared event handler as SellerProfileClick.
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
import com.alberio.features.addetail.ui.compose.DetailSellerProfileCard
import com.alberio.features.addetail.viewmodel.DetailSellerProfileState
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class DetailSellerProfileView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : DetailItemView<DetailSellerProfileState>(context, adDetailItemEventHandler), KoinComponent {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The composition is disposed only when the given lifecycle is destroyed, not when the
        // view is detached, so the view can be detached and reattached without losing its content.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycleOwner,
            ),
        )
    }

    override fun update(detailItemViewModel: DetailSellerProfileState) {
        composeView.setContent {
            MATheme {
                DetailSellerProfileCard(detailItemViewModel, ::onSellerProfileClicked)
            }
        }
    }

    private fun onSellerProfileClicked() {
        adDetailItemEventHandler.handleDetailItemEvent(SellerProfileClick)
    }
}
