/*
 * Base for suggested-search rows: a FrameLayout that implements the list library's item-view
 * contract. It turns the untyped bind into a typed update that subclasses implement.
 */
package com.alberio.suggested.ui.itemView

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alberio.kollection.KollectionItemView
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.model.SuggestedSearchUiModel

abstract class SuggestedSearchItemView<VM: SuggestedSearchUiModel>(
    context: Context,
    private val suggestedSearchItemEventHandler: SuggestedSearchItemEventHandler
) : FrameLayout(context), KollectionItemView<SuggestedSearchUiModel> {
    init {
        // Full width, with height taken from the content, applied to every subclass at
        // construction.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Bind the model to the view
     */
    override fun bind(viewModel: SuggestedSearchUiModel) {
        // Because of erasure this cast is not checked at runtime, so a mismatched model only fails
        // later, where the subclass uses or casts it.
        @Suppress("UNCHECKED_CAST")
        update(viewModel as VM)
    }

    /**
     * Effectively implement the binding
     */
    abstract fun update(viewModel: VM)
}
