/*
 * Wraps the HeaderTextRow composable in a FrameLayout so that the Kollection list can bind it like
 * any other item view.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class HeaderTextRowView(
    context: Context,
    lifecycleOwner: LifecycleOwner
) : FrameLayout(context), KollectionItemView<AdListRow>, KoinComponent {

    private val composeView = ComposeView(context)

    init {
        removeAllViews()
        addView(composeView)
        // The composition is disposed when lifecycleOwner is destroyed, not when the view
        // detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun bind(viewModel: AdListRow) {
        // This cast throws ClassCastException for any other AdListRow subtype, so bind this view
        // only to HeaderText rows.
        viewModel as AdListRow.HeaderText
        composeView.setContent {
            MATheme {
                HeaderTextRow(viewModel)
            }
        }
    }
}
