/*
 * Defines composable lambdas as top-level values: a clear-text icon tinted with the theme's
 * onSurface colour, and two sample renderings of MultilineText that share the same label,
 * placeholder and long fixed text. The two samples differ only in supportingText and maxLength, so
 * they show the same value against a loose limit and a tight one. Each sample passes an empty
 * onValueChange, so typing never changes what is shown. The TextFieldValue is a plain local built
 * inside the lambda and not remembered, so a fresh one is created each time the lambda runs.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors

// Clear icon shown by the multiline text field.
internal val drawClearIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_clear_text),
        contentDescription = string(id = R.string.search_box_clear_icon_contentDescription),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}

/**
 * The sample text runs to several hundred characters, well under the 3000 limit passed here, so
 * this case shows a value inside its limit. supportingText is null, so no helper line is supplied.
 * showError is true.
 */
internal val descriptionFieldContent: @Composable () -> Unit = {
    val description = TextFieldValue(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
    )

    MultilineText(
        label = "Descripción",
        placeholder = "Añade información detallada y características concretas de tu anuncio",
        supportingText = null,
        showError = true,
        value = description,
        onValueChange = {},
        maxLength = 3000,
    )
}

/**
 * Same text and flags as the case above, but with maxLength 30. The value is more than ten times
 * that limit, so this case shows the field with an over-limit value. Its supportingText states the
 * same 30-character limit.
 */
internal val maxLengthFieldContent: @Composable () -> Unit = {
    val description = TextFieldValue(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
    )

    MultilineText(
        label = "Descripción",
        placeholder = "Añade información detallada y características concretas de tu anuncio",
        supportingText = "Máximo 30 caracteres",
        showError = true,
        value = description,
        onValueChange = {},
        maxLength = 30,
    )
}
