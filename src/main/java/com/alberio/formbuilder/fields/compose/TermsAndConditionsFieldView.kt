/*
 * Hosts a Compose terms-and-conditions field inside a View-based form, as a FieldView that the
 * form builder binds. bindField stores the actions and wraps the field in a PickerFieldWrapper.
 * Both are Compose state, so each bind recomposes Content, which draws the field under MATheme
 * once both values are present.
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

class TermsAndConditionsFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Both properties are backed by mutableStateOf, so assigning them in bindField recomposes
     * Content. They stay null until the first bind, and until then nothing is drawn.
     */
    private var actions by mutableStateOf<FieldActions?>(null)
    private var fileWrapper by mutableStateOf<PickerFieldWrapper?>(null)

    @Composable
    override fun Content() {
        fileWrapper?.let { fieldWrapper ->
            actions?.let { actions ->
                // Keyed by the wrapper so a newly bound field gets fresh composition state
                key(fieldWrapper) {
                    MATheme(content = { TermsAndConditionsField(fieldWrapper, actions) })
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions

        val id = field.id
        val value = field.value
        // The cast is unconditional: binding a Field that is not a PickerField throws
        // ClassCastException before any state is replaced.
        val pickerField = field as PickerField
        this.fileWrapper = PickerFieldWrapper(id, value, pickerField)
        this.fileWrapper?.updateErrors(pickerField.errorMessages)
    }
}
