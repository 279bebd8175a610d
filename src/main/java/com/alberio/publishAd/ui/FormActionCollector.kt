/*
 * Maps each collected form action onto the presenter or its view. Dialogs, drafts and closing go
 * straight to the view, while saving and clearing go through the presenter.
 */
package com.alberio.publishAd.ui

import com.oblera.formbuilder.entities.Form
import kotlinx.coroutines.flow.FlowCollector

class FormActionCollector<T>(private val presenter: NewFormBuilderPresenter<T>) : FlowCollector<Action.FormAction> {
    override suspend fun emit(value: Action.FormAction) = when (value) {
        is Action.FormAction.CloseForm -> presenter.view.onCloseForm()

        is Action.FormAction.AskRestoreDraft -> presenter.view.showRestoreDraftDialog()

        is Action.FormAction.RestoreDraft -> presenter.view.restoreDraft()

        is Action.FormAction.PublishDraft -> presenter.view.publishDraft()

        is Action.FormAction.SaveForm -> presenter.saveForm()

        is Action.FormAction.ClearForm -> presenter.clearForm()

        is Action.FormAction.SaveFormSuccess -> {
            // When the presenter holds no form, the code update is skipped, but the view below is
            // still told that the save succeeded.
            presenter.form?.let { form: Form -> presenter.updateLatestLoadedFormHasCode(form) }
            presenter.view.saveFormSuccess()
        }

        is Action.FormAction.Draft -> presenter.view.draftButton(value.isEnabled)
    }
}
