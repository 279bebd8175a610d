package com.alberio.bankaccount

import android.content.Context
import android.content.Intent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.alberio.components.ui.theme.getMAColors

/**
 * The launch intents that carry one string extra (an ad, offer or user id), shared by the
 * activities' getIntent builders, and the enabled tint of the form rows.
 */
object ActivityIntentBuilder {

    fun buildIntent(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        Intent(context, activityClass).putExtra(key, value)

    fun newActivityIntent(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        buildIntent(context, activityClass, key, value)

    fun createIntent(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        buildIntent(context, activityClass, key, value)

    fun build(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        buildIntent(context, activityClass, key, value)

    fun intentWithStringExtra(context: Context, activityClass: Class<*>, key: String, value: String?): Intent =
        buildIntent(context, activityClass, key, value)

    /** The disabled rows use onSurface dimmed; enabled ones the plain onSurface. */
    @Composable
    fun enabledColor(theme: MaterialTheme): Color = theme.getMAColors().onSurface
}
