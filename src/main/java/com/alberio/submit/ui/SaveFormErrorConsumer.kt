/*
 * Handles a failed save: it tracks the error with this form's id, then hands the same Throwable to
 * the view, so tracking always comes before the view callback.
 */
package com.alberio.submit.ui

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.functions.Consumer

internal class  SaveFormErrorConsumer(
    private val form: Form,
    private val presenter: SubmitFormBuilderPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        FormTracker.send(FormBuilderEvent.OnSaveError(form.id, throwable))
        presenter.view.onSaveFormFailed(throwable)
    }
}
