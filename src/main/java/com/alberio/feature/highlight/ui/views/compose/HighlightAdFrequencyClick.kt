/*
 * Click callback that records a frequency option's value as the selected one and then forwards
 * that value to the presenter.
 */
package com.alberio.feature.highlight.ui.views.compose

import androidx.compose.runtime.MutableState

import com.alberio.feature.highlight.ui.HighlightAdPresenter

import kotlin.Pair

private class HighlightAdFrequencyClick(
    private val selectedFreq: MutableState<String>,
    private val item: Pair<String, String>,
    private val presenter: HighlightAdPresenter
) : () -> Unit {
    override fun invoke() {
        // The pair's second element is the value, so the shared selection changes before the
        // presenter is told.
        selectedFreq.value = item.second
        presenter.onFrequencyChange(item.second)
    }
}
