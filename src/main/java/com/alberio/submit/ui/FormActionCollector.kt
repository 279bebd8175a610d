/*
 * Routes each emitted form action either to the presenter (clear, save, save success) or straight
 * to its view (close, draft restore and publish, draft dialog, draft button state), handling
 * actions one at a time in emission order.
 */
package com.alberio.submit.ui

import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.FlowCollector

internal class FormActionCollector(
    private val presenter: SubmitFormBuilderPresenter
) : FlowCollector<Action.FormAction> {
    override suspend fun emit(value: Action.FormAction) {
        // For SaveFormSuccess, also is chained on the let result, so saveFormSuccess runs even
        // when presenter.form is null and no code update happens.
        when (value) {
            is Action.FormAction.ClearForm -> presenter.clearForm()
            is Action.FormAction.SaveForm -> presenter.saveForm()
            is Action.FormAction.CloseForm -> presenter.view.onCloseForm()
            is Action.FormAction.RestoreDraft -> presenter.view.restoreDraft()
            is Action.FormAction.PublishDraft -> presenter.view.publishDraft()
            is Action.FormAction.AskRestoreDraft -> presenter.view.showRestoreDraftDialog()
            is Action.FormAction.SaveFormSuccess -> presenter.form?.let { presenter.updateLatestLoadedFormHasCode(it) }
            .also { presenter.view.saveFormSuccess() }
            is Action.FormAction.Draft -> {
                presenter.view.draftButton(value.isEnabled)
            }
        }
    }
}
