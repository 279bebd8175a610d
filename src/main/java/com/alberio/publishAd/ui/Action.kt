/*
 * Defines the UI intents of the ad publishing form as sealed hierarchies: FormAction covers form
 * lifecycle and draft handling, while FieldAction covers per-field value changes.
 */
package com.alberio.publishAd.ui

import com.oblera.formbuilder.entities.Field

sealed class Action {
    sealed class FormAction {
        data object CloseForm : FormAction()
        data object SaveForm : FormAction()
        data object ClearForm : FormAction()
        data object SaveFormSuccess : FormAction()

        /**
         * Carries the draft feature's enabled state as data, unlike the other form actions.
         */
        data class Draft(val isEnabled: Boolean) : FormAction()

        data object AskRestoreDraft : FormAction()
        data object RestoreDraft : FormAction()

        data object PublishDraft : FormAction()
    }

    sealed class FieldAction {
        /**
         * Identifies the field by id and sets a raw string value.
         */
        data class SetFieldValue(val fieldId: String, val value: String) : FieldAction()
        /**
         * Carries the whole Field rather than an id and a value.
         */
        data class SetFieldValueNext(val field: Field) : FieldAction()
        data class ReloadFieldAction(val field: Field) : FieldAction()
    }
}
