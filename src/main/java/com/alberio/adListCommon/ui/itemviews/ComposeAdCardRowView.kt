/*
 * Hosts a Compose ad card inside a classic FrameLayout so a Kollection list can use it as an item
 * view. The constructor builds one ComposeView, makes it the only child and ties its disposal to
 * the given lifecycle. Each bind replaces the composed content with an AdCardRow for the new row,
 * passing the shared action handler and the hideActionButtons flag.
 */
package com.alberio.adListCommon.ui.itemviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner

import com.alberio.adList.ui.compose.AdCardRow
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.MATheme
import com.alberio.kollection.KollectionItemView

import org.koin.core.component.KoinComponent

/**
 * The extra constructor parameters rule out XML inflation, so lint's standard-constructor check is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class ComposeAdCardRowView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val actionHandler: AdListItemActionHandler,
    private val hideActionButtons: Boolean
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
        // Any row other than AdCard throws ClassCastException here; afterwards viewModel is
        // smart-cast to AdCard for the composable below.
        viewModel as AdListRow.AdCard

        composeView.setContent {
            MATheme {
                AdCardRow(
                    viewModel = viewModel,
                    adListItemActionHandler = actionHandler,
                    hideActionButtons = hideActionButtons
                )
            }
        }
    }
}
