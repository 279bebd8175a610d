/*
 * Shows a themed Compose skeleton placeholder for a small ad list row, hosted in a FrameLayout so
 * the list can use it as a KollectionItemView. The init block attaches the ComposeView and bind
 * supplies its content.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.adList.ui.compose.SkeletonSmallRow
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView
import org.koin.core.component.KoinComponent

/**
 * There is no (Context, AttributeSet) constructor, so XML inflation cannot create this view; it is
 * built in code only.
 */
@SuppressLint("ViewConstructor")
class ComposeSkeletonSmallRowView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val hideActionButtons: Boolean
) : FrameLayout(context),
    KollectionItemView<AdListRow>,
    KoinComponent {

    private val composeView: ComposeView = ComposeView(context)

    init {
        removeAllViews()
        addView(composeView)
        // The composition is disposed when lifecycleOwner is destroyed, not on window detach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * The row data is unused: every bind sets the identical skeleton, with the action-button flag
     * fixed at construction.
     */
    override fun bind(viewModel: AdListRow) {
        composeView.setContent {
            MATheme {
                SkeletonSmallRow(hideActionButtons)
            }
        }
    }
}
