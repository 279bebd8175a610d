/*
 * Shows the fixed header label above recent searches. Update ignores the bound model and sets the
 * same shared themed composable each time, so every bind produces identical content.
 */
package com.alberio.suggested.ui.itemView

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.model.SuggestedSearchUiModel

@SuppressLint("ViewConstructor")
class SuggestedRecentSearchLabelView(
    context: Context,
    suggestedSearchItemEventHandler: SuggestedSearchItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : SuggestedSearchItemView<SuggestedSearchUiModel>(context, suggestedSearchItemEventHandler) {
    private val composeView = ComposeView(context).also {
        addView(it)
        // Tied to the lifecycle owner, so the composition outlives a detach and is released only
        // when that owner is destroyed.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(viewModel: SuggestedSearchUiModel) {
        composeView.setContent(themedRecentSearchLabelLambda)
    }
}
