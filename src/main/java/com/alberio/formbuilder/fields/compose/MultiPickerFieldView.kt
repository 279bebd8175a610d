/*
 * Hosts the Compose multi-picker inside a classic View so the form renderer can use it as a
 * FieldView. bindField stores the actions and builds a MultiPickerFieldWrapper from the field's
 * id, its value and the field cast to MultiPickerField, then loads its error messages. Both values
 * are Compose state, so assigning them recomposes Content. Content draws nothing until both are
 * set, and it looks up the frontend environment from the injected repository on each composition.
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
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.formbuilder.fields.compose.utils.MultiPickerFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MultiPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView, KoinComponent {

    /**
     * This is snapshot state, so a new wrapper instance assigned in bindField makes Content
     * recompose with it.
     */
    private var fieldWrapper by mutableStateOf<MultiPickerFieldWrapper?>(null)
    private var actions by mutableStateOf<FieldActions?>(null)
    /**
     * Content reads this and passes it on as dataItemsVersion, so a change to the counter
     * recomposes the picker even when the wrapper instance stays the same.
     */
    private var dataItemsVersion by mutableIntStateOf(0)
    private val environmentRepository: EnvironmentRepository by inject()

    @Composable
    override fun Content() {
        MATheme {
            val wrapper = fieldWrapper
            val currentActions = actions
            val version = dataItemsVersion
            if (wrapper != null && currentActions != null) {
                com.alberio.formbuilder.fields.compose.MultiPickerField(
                    fieldWrapper = wrapper,
                    actions = currentActions,
                    basePath = environmentRepository.get(Backend.FRONTEND),
                    refreshItemKey = version
                )
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        val id: String = field.id
        val value: String = field.value
        // The cast throws ClassCastException for any other Field type. By then actions has already
        // been replaced, while the previous wrapper is kept.
        val typedField: MultiPickerField = field as MultiPickerField
        fieldWrapper = MultiPickerFieldWrapper(id, value, typedField)
        fieldWrapper?.updateErrors(typedField.errorMessages)
    }
}
