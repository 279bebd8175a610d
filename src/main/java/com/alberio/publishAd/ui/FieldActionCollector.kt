/*
 * Forwards each field action collected from a flow to the matching presenter call: set a value by
 * field id, reload a field, or handle a next-value request.
 */
package com.alberio.publishAd.ui

import kotlinx.coroutines.flow.FlowCollector

class FieldActionCollector<T>(private val presenter: NewFormBuilderPresenter<T>) : FlowCollector<Action.FieldAction> {
    override suspend fun emit(value: Action.FieldAction) = when (value) {
        is Action.FieldAction.SetFieldValue -> presenter.setValueField(value.fieldId, value.value)
        is Action.FieldAction.ReloadFieldAction -> presenter.reloadField(value.field)
        is Action.FieldAction.SetFieldValueNext -> presenter.onSetFieldValueNext(value.field)
    }
}
