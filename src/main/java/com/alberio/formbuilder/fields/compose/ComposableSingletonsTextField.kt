/*
 * Holds a shared clear-text icon lambda and two sample description fields. The samples call the
 * package's Text composable with fixed content and a no-op change handler. They differ only in
 * their limits: one caps input at 30 characters and shows a hint, and the other allows 3000 with
 * no hint. Because onValueChange ignores its argument, typing never changes what either sample
 * shows.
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

/**
 * Uses the theme's onSurface tint and the search box clear-icon description from the shared UI
 * resources rather than this module's resources.
 */
internal val clearTextIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_clear_text),
        contentDescription = string(
            R.string.search_box_clear_icon_contentDescription
        ),
        tint = MaterialTheme.getMAColors().onSurface,
    )
}

@Composable
fun longDescriptionField() {
    // The value is rebuilt on every recomposition and never kept in state, so the field always
    // shows this same text.
    val value: TextFieldValue =
        TextFieldValue(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
        )
    Text(
        value = value,
        sectionTitle = "Descripción",
        sectionSubtitle = "Añade información detallada y características concretas de tu anuncio",
        hintText = "Máximo 30 caracteres",
        isDescriptionField = true,
        maxLength = 30,
        enabled = true,
        onValueChange = {},
    )
}

@Composable
fun shortDescriptionField() {
    val value: TextFieldValue =
        TextFieldValue(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam scelerisque venenatis eleifend. Orci varius natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Suspendisse sed venenatis tortor. Integer maximus augue nec maximus mollis. Aenean lacus nisl, accumsan dignissim nunc in, ullamcorper dapibus nulla. Duis vehicula nunc nec mattis mattis. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos.",
        )
    // Passing null for hintText leaves this field without a hint, unlike the 30-character sample.
    Text(
        value = value,
        sectionTitle = "Descripción",
        sectionSubtitle = "Añade información detallada y características concretas de tu anuncio",
        hintText = null,
        isDescriptionField = true,
        maxLength = 3000,
        enabled = true,
        onValueChange = {},
    )
}
