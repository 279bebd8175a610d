/*
 * Shows a switch form field by holding the bound actions and a wrapper as Compose state, so
 * calling bindField recomposes Content, which draws nothing until both are set.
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

class SwitchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Held in snapshot state so that assigning it in bindField schedules recomposition of Content.
     */
    private var actions by mutableStateOf<FieldActions?>(null)
    private var fileWrapper by mutableStateOf<SwitchFieldWrapper?>(null)

    @Composable
    override fun Content() {
        fileWrapper?.let { selectFieldWrapper ->
            actions?.let { fieldActions ->
                key(selectFieldWrapper) {
                    MATheme {
                        SwitchField(selectFieldWrapper, fieldActions)
                    }
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // The cast throws ClassCastException if this view is bound to a field that is not a
        // SwitchField.
        val switchField = field as SwitchField
        fileWrapper = SwitchFieldWrapper(
            field.id,
            field.value,
            switchField
        ).apply {
            // Errors are copied in only at bind time, so later changes need another bindField
            // call.
            updateErrors(switchField.errorMessages)
        }
    }
}
