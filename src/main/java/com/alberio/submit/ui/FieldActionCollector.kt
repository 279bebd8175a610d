/*
 * Routes each field action emitted into a flow to the one presenter call that matches its kind,
 * passing along the field or the field id and value.
 */
package com.alberio.submit.ui

import com.alberio.publishAd.ui.Action
import kotlinx.coroutines.flow.FlowCollector

internal class FieldActionCollector(
    private val presenter: SubmitFormBuilderPresenter
) : FlowCollector<Action.FieldAction> {
    override suspend fun emit(value: Action.FieldAction) {
        when (value) {
            is Action.FieldAction.ReloadFieldAction -> presenter.reloadField(value.field)
            is Action.FieldAction.SetFieldValueNext -> presenter.onSetFieldValueNext(value.field)
            is Action.FieldAction.SetFieldValue -> presenter.setValueField(value.fieldId, value.value)
        }
    }
}
