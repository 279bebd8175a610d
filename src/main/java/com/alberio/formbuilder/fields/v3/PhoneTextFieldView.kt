package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import org.koin.compose.getKoin

/**
 * Android view that renders a form field in Compose; the host form binds it through
 * FieldView.bindField, and the composable content draws only once binding has happened.
 */
class PhoneTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Held in Compose state so that binding after the view is attached triggers recomposition of
     * Content.
     */
    private var actions: FieldActions? by mutableStateOf(null)

    private var field: Field? by mutableStateOf(null)

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
    }

    @Composable
    override fun Content() {
        val navigator: Navigator = getKoin().get()
        val navigationAwareComponent: NavigationAwareComponent = LocalContext.current.asNavigationAwareComponent()
        MATheme {
            // Copied into locals so the null checks smart-cast; the delegated properties can't be
            // smart-cast directly.
            val field = field
            val actions = actions
            // Nothing is rendered until bindField has supplied both the field and its actions
            if (field != null && actions != null) {
                // Seeded once from the field's current value; later changes flow only through this
                // state, not by re-reading field.value.
                val value = remember { mutableStateOf(field.value) }
                val errorMessage = remember { mutableStateOf(field.errorMessages.firstOrNull()) }
                // Restarts on every value change, so actions.actionsEffect runs once per edit.
                LaunchedEffect(value.value) { actions.actionsEffect(field, value, errorMessage) }
                // Keyed on the field, so binding a different Field restarts its effect.
                LaunchedEffect(field) { field.fieldEffect(value, errorMessage) }

                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // Only the field with id "phone" gets the validation checkbox linking to the
                    // personal information page; other ids use the plain input, which also honours
                    // isEnabled.
                    if (field.id == "phone") {
                        PhoneTextFieldWithValidationCheckbox(
                            value = value,
                            label = field.label,
                            hint = field.hint,
                            errorMessage = errorMessage.value,
                            onClickCheckbox = { navigator.navigateToPersonalInformationWebPage(navigationAwareComponent) },
                        )
                    } else {
                        PhoneTextField(
                            label = field.label,
                            hint = field.hint,
                            errorMessage = errorMessage.value,
                            value = value,
                            enabled = field.isEnabled,
                        )
                    }
                }
            }
        }
    }
}
