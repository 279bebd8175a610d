/*
 * Callback object that passes a toolbar back press straight on to the presenter's back handling.
 */
package com.alberio.feature.highlight.ui.views.compose

import com.alberio.feature.highlight.ui.HighlightAdPresenter

private class ToolbarBackPressAction(private val presenter: HighlightAdPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onBackPressed()
    }
}
