/*
 * Shows a picker field as a stepper in a Compose view. Each bindField call wraps the field's id,
 * value and PickerField in a new PickerFieldWrapper, copies the current error messages onto it,
 * and stores it with the actions in snapshot state. Content renders StepperField inside MATheme
 * only after both values are set.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class StepperFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle), FieldView {

    private var fileWrapper: PickerFieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // A new wrapper is created on every bind, and the cast throws if the field is not a
        // PickerField.
        fileWrapper = PickerFieldWrapper(
            field.id,
            field.value,
            (field as PickerField),
        )
        // Errors are applied after the wrapper is built, so the first composition that reads it
        // already shows them.
        fileWrapper?.updateErrors(field.errorMessages)
    }

    @Composable
    override fun Content() {
        val fieldWrapper = fileWrapper
        val actionsHandler = actions

        if (fieldWrapper == null || actionsHandler == null) return
        // Keyed on the wrapper instance: every bind produces a new one, so the stepper's composed
        // state restarts with each bind.
        key(fieldWrapper) {
            MATheme {
                StepperField(fieldWrapper, actionsHandler)
            }
        }
    }
}
