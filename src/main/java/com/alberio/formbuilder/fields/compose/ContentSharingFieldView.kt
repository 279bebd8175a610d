/*
 * Hosts a Compose content-sharing picker inside a classic view so the form framework can bind it
 * like any other FieldView. bindField stores the actions and a PickerFieldWrapper in Compose
 * state. Those writes trigger recomposition of Content, which renders nothing until both values
 * are set.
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

internal class ContentSharingFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
), FieldView {

    /**
     * Both properties are backed by mutableStateOf, so each assignment from bindField schedules a
     * recomposition.
     */
    private var actions: FieldActions? by mutableStateOf(null)
    private var fileWrapper: PickerFieldWrapper? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // Copied into locals because delegated properties cannot be smart-cast after the null
        // check.
        val fileWrapper = fileWrapper
        val actions = actions
        if (fileWrapper != null && actions != null) {
            // Keyed on the wrapper so a newly bound field gets its own composition
            key(fileWrapper) {
                MATheme {
                    ContentSharingField(fileWrapper, actions)
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // The cast throws ClassCastException when the bound field is not a PickerField.
        fileWrapper = PickerFieldWrapper(field.id, field.value, field as PickerField)
        fileWrapper?.updateErrors(field.errorMessages)
    }
}
