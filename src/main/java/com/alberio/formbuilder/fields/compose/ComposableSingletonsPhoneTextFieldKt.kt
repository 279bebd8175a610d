package com.alberio.formbuilder.fields.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.formbuilder.R

// Label of the "publish phone" checkbox.
internal val phonePublishCheckboxContent: @Composable () -> Unit = {
    Text(
        text = string(R.string.mafb_phone_publish_checkbox_text),
        color = MaterialTheme.getMAColors().onSurface,
        style = textStyle_S,
    )
}
