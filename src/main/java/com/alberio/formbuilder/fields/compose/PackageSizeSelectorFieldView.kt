/*
 * Embeds the Compose PackageSizeSelectorField in a View that the form engine binds through
 * FieldView. bindField requires a PickerField, wraps it in a PickerFieldWrapper with its errors
 * and bumps a version counter. All three values are Compose state, so Content recomposes and
 * passes them to the selector inside MATheme. Nothing renders before the first bind.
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

internal class PackageSizeSelectorFieldView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    private var fileWrapper: PickerFieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)
    // Starts at 0 and increments on every bindField call (1, 2, ...). It is passed to
    // PackageSizeSelectorField as dataItemsVersion, so the selector gets a value that changes on
    // each bind.
    private var dataItemsVersion by mutableIntStateOf(0)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // The cast throws ClassCastException if a non-picker Field is bound, so this view may only
        // be bound to PickerField entries.
        this.fileWrapper = PickerFieldWrapper(
            id = field.id,
            value = field.value,
            fieldRef = field as PickerField,
        )
        fileWrapper?.updateErrors(field.errorMessages)
        dataItemsVersion++
    }

    @Suppress("ComplexCondition")
    @Composable
    override fun Content() {
        val fileWrapper = fileWrapper
        val actions = actions
        // Reading the counter here subscribes Content to it, so each increment triggers
        // recomposition.
        val dataItemsVersion = dataItemsVersion
        if (fileWrapper != null && actions != null) {
            // Restart the field's composition whenever a new wrapper is bound
            key(fileWrapper) {
                MATheme {
                    PackageSizeSelectorField(
                        fieldWrapper = fileWrapper,
                        actions = actions,
                        index = dataItemsVersion,
                    )
                }
            }
        }
    }
}
