package com.alberio.feature.highlight.ui

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.BaseUi

/**
 * The highlight screen as NewHighlightAdActivity implements it for HighlightAdPresenter.
 */
interface HighlightAdUi : BaseUi {
    fun update(highlightViewModel: HighlightViewModel)
    fun finishView()
    fun showExitWithoutChangesDialog()
    fun showExitWithoutConfirmationChangesDialog()
    fun showAppliedWithoutChoosingFrequencyDialog()
    fun showHighlightConfigurationUpdated(message: TextValue)
    fun showUpdateHighlightError(throwable: Throwable)
}
