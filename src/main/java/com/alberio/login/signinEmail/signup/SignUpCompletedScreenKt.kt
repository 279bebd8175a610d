/*
 * Draws a close icon that is labelled for accessibility as "back" and tinted with the theme's
 * on-surface colour.
 */
package com.alberio.login.signinEmail.signup

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.alberio.components.ui.theme.MAColors
import com.alberio.login.R

/**
 * Takes no parameters, because icon, label and tint all come from resources and the theme.
 */
@Composable
fun renderBackIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_ma_close),
        contentDescription = stringResource(R.string.accessibility_icon_back),
        tint = MaterialTheme.MAColors.onSurface
    )
}
