/*
 * Handles a failed clear: the error is tracked under this form's id and passed to the view, and
 * the form is not restarted.
 */
package com.alberio.submit.ui

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.functions.Consumer

internal class ClearFormErrorConsumer(
    private val form: Form,
    private val presenter: SubmitFormBuilderPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        FormTracker.send(FormBuilderEvent.OnClearError(form.id, throwable))
        presenter.view.onFailedClearForm(throwable)
    }
}
