/*
 * Hosts the phone form field as a Compose view inside the form builder's View-based field list.
 * bindField writes the field's wrapper and actions into snapshot state, which makes Content
 * recompose. Content then draws PhoneTextField inside MATheme, and that field's callback opens the
 * personal-information web page through a Koin-injected Navigator.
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
import androidx.compose.ui.platform.LocalContext

import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.alberio.navigation.Navigator
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

import org.koin.compose.koinInject

class PhoneTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Both properties are snapshot state, so a bind made after the view is attached still triggers
     * recomposition. Until bindField runs they stay null and Content draws nothing.
     */
    private var fileWrapper: FieldWrapper? by mutableStateOf(null)
    private var actions: FieldActions? by mutableStateOf(null)

    @Composable
    override fun Content() {
        val navigator = koinInject<Navigator>()
        val component = LocalContext.current.asNavigationAwareComponent()
        // These are copied into locals because delegated properties cannot be smart-cast to
        // non-null after the check below.
        val fileWrapperValue = fileWrapper
        val actionsValue = actions

        if (fileWrapperValue != null && actionsValue != null) {
            // Restart the field's composition whenever a new wrapper is bound
            key(fileWrapperValue) {
                MATheme {
                    PhoneTextField(fileWrapperValue, actionsValue) {
                        navigator.navigateToPersonalInformationWebPage(component)
                    }
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.fileWrapper = FieldWrapper(field.id, field.value, field)
        // The errors go onto the wrapper built on the line above, so each bind starts from that
        // field's own error messages.
        fileWrapper?.updateErrors(field.errorMessages)
    }
}
