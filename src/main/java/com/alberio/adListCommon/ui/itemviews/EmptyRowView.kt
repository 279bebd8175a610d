/*
 * Wraps the EmptyRow composable in a FrameLayout so a Kollection list can show an empty-result
 * row. One ComposeView is created and attached in the constructor, with its disposal tied to the
 * given lifecycle. Bind themes the content with MATheme and hands EmptyRow the action handler the
 * view was built with.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner

import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView

import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class EmptyRowView(
    context: Context,
    private val adListItemActionHandler: AdListItemActionHandler,
    lifecycleOwner: LifecycleOwner
) : FrameLayout(context), KollectionItemView<AdListRow>, KoinComponent {
    private val composeView =
        ComposeView(
            context = context
        )

    init {
        removeAllViews()
        addView(composeView)
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    override fun bind(viewModel: AdListRow) {
        // Only EmptyRow models are accepted; anything else throws ClassCastException before any
        // content is set.
        viewModel as AdListRow.EmptyRow

        composeView.setContent {
            MATheme {
                EmptyRow(
                    adListItemActionHandler
                )
            }
        }
    }
}
