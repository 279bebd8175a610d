package com.alberio.suggested.ui.itemView

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.vm.SuggestedSearchViewModel

@SuppressLint("ViewConstructor")
class SuggestedRecentSearchLabelView(
    context: Context,
    suggestedSearchItemEventHandler: SuggestedSearchItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : SuggestedSearchItemView<SuggestedSearchViewModel>(context, suggestedSearchItemEventHandler) {
    private val composeView = ComposeView(context).also {
        addView(it)
        // Composition survives recycling and is disposed only when the lifecycle owner is
        // destroyed.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(viewModel: SuggestedSearchViewModel) {
        // The model is ignored because the label text is fixed; any SuggestedSearchViewModel can
        // be bound here.
        composeView.setContent(themedRecentSearchLabelLambda)
    }
}
