/*
 * Shows a phone-number form field as a Compose view that can be placed in a classic Android View
 * layout. bindField puts the Field and its FieldActions into snapshot state, and Content renders
 * only once both are set. Content keeps its own value and error state for each bound Field and
 * starts two effects that receive those states. It then picks one of two composables by field id.
 * Both variants share PhoneTextField, which keeps at most 9 characters; the checkbox variant lets
 * the user edit the number only while the box is checked.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.MATextFieldOldColors

class PhoneTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView {

    /**
     * Held in snapshot state, so a bindField call made after the view is already composed triggers
     * a recomposition of Content.
     */
    private var actions: FieldActions? by mutableStateOf(null)

    private var field: Field? by mutableStateOf(null)

    /**
     * Can be called again to rebind; binding a different Field also resets the remembered value
     * and error states in Content, because both are keyed on field.
     */
    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
    }

    @Composable
    override fun Content() {
        // Looked up from Koin on each composition; only the link callback of the checkbox variant
        // uses it.
        val navigator: Navigator = getKoin().get()
        val navigationAwareComponent: NavigationAwareComponent = LocalContext.current.asNavigationAwareComponent()
        MATheme {
            // Local copies are needed because Kotlin cannot smart-cast delegated properties, so
            // the null check below could not narrow them otherwise.
            val field = field
            val actions = actions
            // Nothing is rendered until bindField has supplied both the field and its actions
            if (field != null && actions != null) {
                // Seeded from the field's current value each time a different Field is bound; later
                // changes flow only through this state, not by re-reading field.value.
                val value = remember(field) { mutableStateOf(field.value) }
                // Only the first error message is shown, passed on as the placeholder; it is null
                // when the field has no errors.
                val errorMessage = remember(field) { mutableStateOf(field.errorMessages.firstOrNull()) }
                // Restarts whenever the typed text changes, cancelling a previous run that is
                // still suspended. The actions get the mutable states themselves, so they can
                // write back the value or the error.
                LaunchedEffect(value.value) { actions.actionsEffect(field, value, errorMessage) }
                // Keyed on field only, so it runs once per bound Field and keeps running while the
                // user types.
                LaunchedEffect(field) { field.fieldEffect(value, errorMessage) }

                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The id "phone" selects the checkbox variant, which ignores field.isEnabled
                    // and takes its enabled flag from the checkbox instead.
                    if (field.id == "phone") {
                        PhoneTextFieldWithValidationCheckbox(
                            state = value,
                            label = field.label,
                            hint = field.hint,
                            placeholder = errorMessage.value,
                            onLinkClicked = { navigator.navigateToPersonalInformationWebPage(navigationAwareComponent) },
                        )
                    } else {
                        PhoneTextField(
                            label = field.label,
                            hint = field.hint,
                            placeholder = errorMessage.value,
                            state = value,
                            enabled = field.isEnabled,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun PhoneTextField(
    label: String,
    hint: String,
    placeholder: String?,
    state: MutableState<String>,
    enabled: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The state is updated only through onValueChange. Pasting "0123456789", for example,
        // stores "012345678".
        MATextField(
            modifier = Modifier.fillMaxWidth(),
            valueMutableState = state,
            label = label,
            options = KeyboardOptions(keyboardType = KeyboardType.Number),
            placeholder = placeholder,
            textStyle = medium(textStyle_M),
            enabled = enabled,
            colors = MATextFieldOldColors.colors(),
            // Input is limited to 9 characters
            onValueChange = { state.value = it.take(9) }
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = hint,
            color = colorResource(id = R.color.v3_neutralD1),
            style = textStyle_XS,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

@Composable
internal fun PhoneTextFieldWithValidationCheckbox(
    state: MutableState<String>,
    label: String,
    hint: String,
    placeholder: String?,
    onLinkClicked: () -> Unit
) {
    // Starts checked when a number is already present. Because remember has no key here, later
    // outside changes to the value do not re-sync the box.
    val checkboxState = remember {
        mutableStateOf(state.value.isNotEmpty())
    }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The checkbox state is passed as enabled, so the number can be edited only while the box
        // is checked.
        PhoneTextField(label, hint, placeholder, state, checkboxState.value)
        // Checking and unchecking both clear the value, so unchecking never leaves a number behind
        // and checking always starts from an empty field.
        MACheckBox(
            checked = checkboxState.value,
            onCheckedChange = { newCheckboxState ->
                checkboxState.value = newCheckboxState
                // Toggling the checkbox resets the phone value
                state.value = ""
            }
        ) {
            Text(text = string(R.string.mafb_phone_publish_checkbox_text))
        }

        // The link text is styled in the theme's primary colour inside the info sentence.
        val text: AnnotatedString = string(R.string.mafb_phone_publish_checkbox_info).clickableText(
            string(R.string.mafb_phone_publish_checkbox_info_link),
            MaterialTheme.maColors.primary
        )

        // Tapping outside an annotated range does nothing.
        ClickableText(
            text = text,
            style = textStyle_XS.copy(color = colorResource(id = R.color.v3_neutralD1)),
            modifier = Modifier.padding(horizontal = 20.dp)
        ) { offset ->
            text.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // The annotation's own content is not used; any "URL" hit opens the same
                    // personal-information page through the navigator.
                    onLinkClicked()
                }
        }
    }
}
