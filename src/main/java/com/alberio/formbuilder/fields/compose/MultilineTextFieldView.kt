/*
 * Shows a Compose multiline text field through the View-based FieldView contract. bindField wraps
 * the field's id, value and the field itself in a FieldWrapper, records the error messages on it
 * and stores the actions. Both stored values are Compose state, so these assignments recompose
 * Content, which renders the field only once both are non-null.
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
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class MultilineTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    private var fileWrapper: FieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    @Composable
    override fun Content() {
        val wrapper = fileWrapper
        val currentActions = actions
        if (wrapper != null && currentActions != null) {
            // Content identity follows the bound wrapper instance
            key(wrapper) {
                // The key is the wrapper instance, so every bindField discards the state
                // remembered inside this subtree. A reused view therefore shows nothing left over
                // from the field that was bound before.
                MATheme {
                    MultilineTextField(
                        fieldWrapper = wrapper,
                        actions = currentActions
                    )
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        fileWrapper = FieldWrapper(id = field.id, value = field.value, fieldRef = field)
        fileWrapper?.updateErrors(field.errorMessages)
    }
}
