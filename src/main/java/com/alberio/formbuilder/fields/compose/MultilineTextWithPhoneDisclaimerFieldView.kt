/*
 * Renders the Compose multiline text field variant with a phone disclaimer inside a View that
 * meets the FieldView contract. Each bindField call replaces the actions, creates a fresh
 * FieldWrapper from the field's id and value, and passes the field's error messages to it. Both
 * properties are state-backed, so Content recomposes and draws the field only when the wrapper and
 * the actions are both set.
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

class MultilineTextWithPhoneDisclaimerFieldView @JvmOverloads constructor(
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
                MATheme {
                    MultilineTextWithPhoneDisclaimerField(
                        fieldWrapper = wrapper,
                        actions = currentActions
                    )
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // A new instance is created on every bind, even for the same field. This changes the key
        // in Content and drops any UI state remembered below it.
        fileWrapper = FieldWrapper(id = field.id, value = field.value, fieldRef = field)
        fileWrapper?.updateErrors(field.errorMessages)
    }
}
