/*
 * Handles a successful clear: whatever Boolean arrives, it tracks the clear event, tells the view,
 * then restarts the form.
 */
package com.alberio.submit.ui

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.functions.Consumer

internal class ClearFormSuccessConsumer(
    private val form: Form,
    private val presenter: SubmitFormBuilderPresenter
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        FormTracker.send(FormBuilderEvent.OnCleared(form.id))
        presenter.view.onFormCleared()
        // startForm runs last, only after the view has been told the form was cleared.
        presenter.startForm()
    }
}
