/*
 * Shows a themed Compose skeleton placeholder for a big ad list row inside a FrameLayout that the
 * list uses as a KollectionItemView. The init block installs the ComposeView and bind fills it
 * with content.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.adList.ui.compose.SkeletonBigRow
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView
import org.koin.core.component.KoinComponent

/**
 * The view has no XML-style constructor, so it can only be created in code.
 */
@SuppressLint("ViewConstructor")
class ComposeSkeletonBigRowView(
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
        // The composition is released when lifecycleOwner is destroyed, not when the row leaves
        // the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner)
        )
    }

    /**
     * viewModel is ignored: each bind resets the same skeleton, and hideActionButtons stays as it
     * was set at construction.
     */
    override fun bind(viewModel: AdListRow) {
        composeView.setContent {
            MATheme {
                SkeletonBigRow(hideActionButtons)
            }
        }
    }
}
