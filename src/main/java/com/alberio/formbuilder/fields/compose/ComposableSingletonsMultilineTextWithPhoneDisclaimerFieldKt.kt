/*
 * Defines the same kind of composable samples as the plain multiline field, but for
 * MultilineTextWithPhoneDisclaimer. That field also takes a phonePublishCheckboxChecked flag and
 * an onEditActionClicked callback. Both samples set the checkbox to true and pass no-op lambdas
 * for editing and for the edit action, so neither typing nor tapping changes the rendered state.
 * The clear icon here uses androidx.compose.material's Icon rather than material3's, while its
 * painter, description and onSurface tint match the other field's icon.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors

// Clear icon shown by the multiline text field with phone disclaimer.
internal val drawDisclaimerClearIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_clear_text),
        contentDescription = string(id = R.string.search_box_clear_icon_contentDescription),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}

/**
 * Pairs the several-hundred-character text with maxLength 3000 and a null supportingText, so the
 * value stays inside its limit and no helper line is passed. The checkbox is checked and showError
 * is true.
 */
internal val maxLengthDisclaimerFieldContent: @Composable () -> Unit = {
    val description = TextFieldValue(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
    )

    MultilineTextWithPhoneDisclaimer(
        label = "Descripción",
        placeholder = "Añade información detallada y características concretas de tu anuncio",
        supportingText = null,
        showError = true,
        value = description,
        onValueChange = {},
        maxLength = 3000,
        phonePublishCheckboxChecked = true,
        onEditActionClicked = {},
    )
}

/**
 * Uses the same long text with maxLength 30, so the value is far over the limit, and
 * supportingText states that 30-character cap. As in the case above, the phone checkbox is checked
 * and both callbacks ignore their input.
 */
internal val disclaimerFieldContent: @Composable () -> Unit = {
    val description = TextFieldValue(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
    )

    MultilineTextWithPhoneDisclaimer(
        label = "Descripción",
        placeholder = "Añade información detallada y características concretas de tu anuncio",
        supportingText = "Máximo 30 caracteres",
        showError = true,
        value = description,
        onValueChange = {},
        maxLength = 30,
        phonePublishCheckboxChecked = true,
        onEditActionClicked = {},
    )
}
