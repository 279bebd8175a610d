/*
 * Hosts a Compose ad carousel card inside a FrameLayout so that a view-based list can show it
 * through KollectionItemView. The single child ComposeView has its content replaced on every bind.
 * setOnItemClickListener must be called before the first composition, because the card reads the
 * lateinit handler.
 */
package com.alberio.ui.carousel.internal

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.AdCarouselCard

/**
 * Lint is silenced because the only constructor also takes a LifecycleOwner, so the view cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class AdCarouselItemView(context: Context, lifecycleOwner: LifecycleOwner) :
    FrameLayout(context, null, 0),
    KollectionItemView<AdCarouselItemViewModel> {

    private val composeView = ComposeView(context).also { addView(it) }

    private lateinit var onItemClick: (item: AdCarouselItemViewModel) -> Unit

    init {
        // The composition is disposed when the owner is destroyed rather than when the list
        // detaches the view, so recycled views keep it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycleOwner
            )
        )
    }

    @Composable
    private fun bindCard(adCarouselItemViewModel: AdCarouselItemViewModel, view: AdCarouselItemView) =
        AdCarouselCard(
            adCarouselItemViewModel,
            view.onItemClick,
        )

    fun setOnItemClickListener(onItemClick: (item: AdCarouselItemViewModel) -> Unit) {
        this.onItemClick = onItemClick
    }

    /**
     * Each call calls setContent again, recomposing with the new view model wrapped in MATheme;
     * this passes the view itself so bindCard can read its handler.
     */
    override fun bind(viewModel: AdCarouselItemViewModel) =
        composeView.setContent {
            MATheme {
                bindCard(viewModel, this)
            }
        }
}
