/*
 * Hosts the Compose BigNativeAdCard inside a classic view so native ad content fits into a View
 * hierarchy, and update redraws it from a new model.
 */
package com.alberio.ui.adCards

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.ui.adCards.composables.BigNativeAdCard

class BigNativeAdCardView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdCardView(context, attrs, defStyleAttr) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
    }

    /**
     * Each call replaces the ComposeView's content, so the card shows the latest viewModel and
     * parentView.
     */
    override fun update(viewModel: NativeAdCardViewModel, parentView: ViewGroup) {
        composeView.setContent {
            MATheme {
                BigNativeAdCard(viewModel, parentView)
            }
        }
    }
}
