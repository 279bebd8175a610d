/*
 * Shows a location picker for a MapField inside a View-based form by turning the form's bindField
 * call into Compose state. bindField builds a new MapFieldWrapper, loads the location and errors
 * into it, bumps a version counter and then runs the shared bind hook. Content reads that state
 * and renders LocationField under MATheme once both wrapper and actions are set.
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
import com.alberio.formbuilder.fields.compose.utils.MapFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class LocationFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    private var fieldWrapper by mutableStateOf<MapFieldWrapper?>(null)
    private var actions by mutableStateOf<FieldActions?>(null)
    private var locationVersion by mutableIntStateOf(0)

    @Composable
    override fun Content() {
        // Reading each state into a local lets the null check smart-cast, and reading
        // locationVersion subscribes Content to every bump.
        val wrapper = fieldWrapper
        val fieldActions = actions
        val version = locationVersion

        if (wrapper != null && fieldActions != null) {
            MATheme {
                // Keying on the wrapper instance drops LocationField's remembered state whenever
                // bindField supplies a new wrapper, so values from an earlier field do not carry
                // over.
                key(wrapper) {

                    LocationField(
                        wrapper = wrapper,
                        actions = fieldActions,
                        locationVersion = version,
                    )
                }
            }
        }
    }

    override fun bindField(
        field: Field,
        actions: FieldActions
    ) {
        // Throws ClassCastException if the field is not a MapField, before any state is changed.
        val mapField = field as MapField

        this.actions = actions
        fieldWrapper = MapFieldWrapper(mapField.id, mapField)
        fieldWrapper?.updateLocation(mapField.location)
        // A null error list is passed on as empty.
        fieldWrapper?.updateErrors(mapField.errorMessages.orEmpty())
        // Incremented on every bind, from 0 to 1 on the first and 1 to 2 on the next, so
        // LocationField always receives a changed value after the wrapper's location and errors
        // are updated.
        locationVersion = locationVersion.inc()
        // Runs last, after all state for this bind is in place.
        BaseFieldHook.onBind(field, this)
    }
}
