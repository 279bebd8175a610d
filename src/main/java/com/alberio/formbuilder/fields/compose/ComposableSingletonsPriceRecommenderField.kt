/*
 * Defines a reusable composable lambda that draws the extra-large information icon, tinted with
 * the theme's neutral colour and labelled for accessibility.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.formbuilder.R

/**
 * A top-level value, so every caller shares one lambda instance instead of creating one per
 * composition.
 */
internal val infoIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = string(R.string.more_info_content_description),
        modifier = Modifier.size(IconSize.XL.dp),
        tint = MaterialTheme.getMAColors().neutral,
    )
}
