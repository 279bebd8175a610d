/*
 * Hosts a Compose multi-picker for job attributes inside a View-based form. The form calls
 * bindField, which stores the actions and a new MultiPickerFieldWrapper in snapshot state. That
 * write makes Content recompose and draw JobAttributesMultiPickerField within MATheme.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.formbuilder.fields.compose.utils.MultiPickerFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class JobAttributesMultiPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Held as Compose state so that a rebind reaches Content without an explicit invalidate;
     * actions and fieldWrapper both stay null until the first bindField.
     */
    private var actions by mutableStateOf<FieldActions?>(null)
    private var fieldWrapper by mutableStateOf<MultiPickerFieldWrapper?>(null)
    private var dataItemsVersion by mutableIntStateOf(0)

    @Composable
    override fun Content() {
        MATheme {
            // Nothing is drawn until both wrapper and actions are non-null, which only bindField
            // makes true.
            fieldWrapper?.let { wrapper ->
                actions?.let { fieldActions ->
                    JobAttributesMultiPickerField(
                        fieldWrapper = wrapper,
                        actions = fieldActions,
                        index = dataItemsVersion
                    )
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions

        // The cast throws ClassCastException if the bound field is not a MultiPickerField; each
        // bind builds a fresh wrapper rather than changing the previous one.
        fieldWrapper = MultiPickerFieldWrapper(
            field.id,
            field.value,
            field as MultiPickerField
        )

        // Errors are applied after the wrapper is stored, so they land on the new instance.
        fieldWrapper?.updateErrors(field.errorMessages)
    }
}
