/*
 * Hosts a Compose native ad card inside a classic view: one ComposeView is added as a child at
 * construction, and each update call replaces its content with SmallNativeAdCard, wrapped in
 * MATheme and built from the given view model and parent.
 */
package com.alberio.ui.adCards

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.ui.adCards.composables.SmallNativeAdCard

class SmallNativeAdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdCardView(context, attrs, defStyleAttr) {
    private val composeView = ComposeView(context)

    init {
        addView(composeView)
    }

    override fun update(viewModel: NativeAdCardViewModel, parentView: ViewGroup) {
        composeView.setContent {
            MATheme {
                SmallNativeAdCard(viewModel, parentView)
            }
        }
    }
}
