/*
 * Wraps the Compose NumericTextField in an Android View that implements FieldView, so the form
 * engine binds it through bindField. That call swaps in the actions and a new FieldWrapper built
 * from the field's id, value and error messages. Both live in Compose state, so Content recomposes
 * with them, and it renders nothing while either is still null.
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

internal class NumericTextFieldView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    private var fileWrapper: FieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // Errors are applied right after the wrapper is created, so each bind starts from the
        // field's current error messages.
        fileWrapper = FieldWrapper(id = field.id, value = field.value, fieldRef = field)
        fileWrapper?.updateErrors(field.errorMessages)
    }

    @Suppress("ComplexCondition")
    @Composable
    override fun Content() {
        // Local copies let the null checks below smart-cast the state-backed properties.
        val fileWrapper = fileWrapper
        val actions = actions
        if (fileWrapper != null && actions != null) {
            // Restart the field's composition whenever a new wrapper is bound
            key(fileWrapper) {
                MATheme {
                    NumericTextField(fieldWrapper = fileWrapper, actions = actions)
                }
            }
        }
    }
}
