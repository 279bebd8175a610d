/*
 * Hosts a Compose text field inside a View-based form, as a FieldView. bindField stores the
 * actions and a FieldWrapper built from the field's id, value and the field itself, then applies
 * the field's error messages. Both values are Compose state, so each bind recomposes Content,
 * which shows TextField under MATheme once both are set.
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

class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    private var actions by mutableStateOf<FieldActions?>(null)
    /**
     * A new wrapper is created on every bind, so the key in Content changes and composition state
     * from the previous field is discarded.
     */
    private var fileWrapper by mutableStateOf<FieldWrapper?>(null)

    @Composable
    override fun Content() {
        fileWrapper?.let { fieldWrapper ->
            actions?.let { actions ->
                // Keyed by the wrapper so a newly bound field gets fresh composition state
                key(fieldWrapper) {
                    MATheme(content = { TextField(fieldWrapper, actions) })
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions

        // Any Field type is accepted here without a cast, unlike the picker-based terms field.
        this.fileWrapper = FieldWrapper(field.id, field.value, field)
        this.fileWrapper?.updateErrors(field.errorMessages)
    }
}
