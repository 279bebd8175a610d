/*
 * Hosts a Compose card inside a FrameLayout so a list can show it as a carousel item. Listeners
 * are stored first through setListeners, then each bind replaces the composition with a themed
 * card for the new view model. The composition is disposed when the given lifecycle owner is
 * destroyed, not when the view is detached.
 */
package com.alberio.ui.carousel.internal

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.NewAdCarouselCard

@SuppressLint("ViewConstructor")
internal class NewAdCarouselItemView(context: Context, lifecycleOwner: LifecycleOwner) :
    FrameLayout(context, null, 0),
    KollectionItemView<AdCarouselItemViewModel> {

    private val composeView: ComposeView = ComposeView(context)

    /**
     * Both callbacks are lateinit, so setListeners must run before bind, or reading them inside
     * bind throws.
     */
    private lateinit var onItemClick: (AdCarouselItemViewModel) -> Unit
    private lateinit var onItemFavClick: (String) -> Unit

    init {
        addView(composeView)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    fun setListeners(
        onItemClick: (AdCarouselItemViewModel) -> Unit,
        onItemFavClick: (String) -> Unit
    ) {
        this.onItemClick = onItemClick
        this.onItemFavClick = onItemFavClick
    }

    override fun bind(viewModel: AdCarouselItemViewModel) {
        composeView.setContent {
            MATheme {
                NewAdCarouselCard(
                    viewModel,
                    onItemClick,
                    onItemFavClick
                )
            }
        }
    }
}
