/*
 * Hosts the Compose PickerField inside a classic View that implements FieldView, so the form
 * framework can bind fields to it. bindField stores the actions and a new PickerFieldWrapper in
 * snapshot state, which recomposes Content; nothing renders until both are set.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.formbuilder.fields.compose.utils.PickerFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class PickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {
    /**
     * Compose state, so assignments made in bindField trigger recomposition of Content.
     */
    private var actions: FieldActions? by mutableStateOf(null)
    private var fileWrapper: PickerFieldWrapper? by mutableStateOf(null)
    private var dataItemsVersion by mutableIntStateOf(value = 0)

    @Composable
    override fun Content() {
        val fileWrapperState = fileWrapper
        val actionsState = actions
        val localDataItemsVersion = dataItemsVersion

        if (fileWrapperState != null && actionsState != null) {
            // key restarts the subtree whenever a different wrapper is bound, so all remembered
            // state in PickerField, including the unkeyed error message, starts fresh on each
            // bind.
            key(fileWrapperState) {
                MATheme {
                    PickerField(fileWrapperState, actionsState, localDataItemsVersion)
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // The field must be a PickerField; any other Field type makes this cast throw.
        fileWrapper = PickerFieldWrapper(field.id, field.value, field as PickerField)
        // Errors are attached after the wrapper is assigned, so the same bind delivers them to the
        // new wrapper.
        fileWrapper?.updateErrors(field.errorMessages)
        // Bumping the version forces the picker to recompute its selected item
        dataItemsVersion++
    }
}
