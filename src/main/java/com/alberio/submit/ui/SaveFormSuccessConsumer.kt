/*
 * Handles a successful save: it ignores the Boolean value, tracks the saved event under this
 * form's id and notifies the view, without restarting the form.
 */
package com.alberio.submit.ui

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.functions.Consumer

internal class SaveFormSuccessConsumer(
    private val form: Form,
    private val presenter: SubmitFormBuilderPresenter
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        FormTracker.send(FormBuilderEvent.OnSaved(form.id))
        presenter.view.onFormSaved()
    }
}
