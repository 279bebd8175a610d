/*
 * Hosts the Compose NumericRangeTextField inside a classic Android View, so the form engine can
 * bind it like any other FieldView. Each bindField call stores the actions and a fresh
 * FieldWrapper in Compose state, which makes Content recompose and render the field under MATheme.
 * Until bindField has run at least once, Content draws nothing.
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

internal class NumericRangeTextFieldView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    // Held in snapshot state so that assigning it from bindField triggers recomposition of
    // Content.
    private var fileWrapper: FieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        fileWrapper = FieldWrapper(id = field.id, value = field.value, fieldRef = field)
        fileWrapper?.updateErrors(field.errorMessages)
    }

    @Suppress("ComplexCondition")
    @Composable
    override fun Content() {
        // Copied into locals because delegated properties cannot be smart-cast after the null
        // check below.
        val fileWrapper = fileWrapper
        val actions = actions
        if (fileWrapper != null && actions != null) {
            // Restart the field's composition whenever a new wrapper is bound
            key(fileWrapper) {
                MATheme {
                    NumericRangeTextField(fieldWrapper = fileWrapper, actions = actions)
                }
            }
        }
    }
}
