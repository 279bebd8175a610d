/*
 * Shows a form switch field, drawn with Compose, inside a classic View hierarchy. bindField stores
 * the field wrapper and actions in Compose state. Content draws SwitchButtonField only after both
 * are set, so binding a field triggers recomposition.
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
import com.alberio.formbuilder.fields.compose.utils.SwitchFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.SwitchField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class SwitchButtonFieldView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attributeSet, defStyleAttr),
    FieldView {

    /**
     * Held in snapshot state so that reassigning it in bindField recomposes Content.
     */
    private var fileWrapper: SwitchFieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // Callers must pass a SwitchField, since any other Field type makes this cast throw.
        fileWrapper = SwitchFieldWrapper(field.id, field.value, field as SwitchField)
        // Errors are copied onto the new wrapper right after it is built, because each bind
        // replaces the previous one.
        fileWrapper?.updateErrors((field as SwitchField).errorMessages)
    }

    @Composable
    override fun Content() {
        // Delegated properties cannot be smart-cast, so local copies are taken for the null check
        // below.
        val fileWrapper = fileWrapper
        val actions = actions
        // Nothing is drawn until bindField has run.
        if (fileWrapper != null && actions != null) {
            // Keyed by the wrapper so a newly bound field gets fresh composition state
            key(fileWrapper) {
                MATheme {
                    SwitchButtonField(fileWrapper, actions)
                }
            }
        }
    }
}
