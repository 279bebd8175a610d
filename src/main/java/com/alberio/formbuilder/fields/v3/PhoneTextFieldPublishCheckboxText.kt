/*
 * Draws the fixed phone-publish checkbox caption as a Compose text, using the form's string
 * resource, a color resource and the small text style.
 */
package com.alberio.formbuilder.fields.v3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.formbuilder.R

@Composable
public fun PhoneTextFieldPublishCheckboxText() {
    Text(
        text = string(R.string.mafb_phone_publish_checkbox_text),
        color = colorResource(id = R.color.sith),
        style = textStyle_S
    )
}
