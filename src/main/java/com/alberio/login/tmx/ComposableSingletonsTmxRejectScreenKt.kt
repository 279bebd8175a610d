/*
 * Stores composable lambdas as properties of a single object, so each lambda is created once and
 * the same instance is reused wherever it is read.
 */
package com.alberio.login.tmx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.login.R

// Composable lambdas shared by the TMX reject screen.
internal object ComposableSingletonsTmxRejectScreenKt {
    /**
     * A back-arrow icon whose content description comes from the back label string resource.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = string(R.string.label_back)
        )
    }

    /**
     * The ColumnScope receiver means this lambda can only be invoked inside a column's content.
     */
    val rejectMessage: @Composable ColumnScope.() -> Unit = {
        Text(text = string(R.string.tmx_reject_message), style = textStyle_S)
    }

    /**
     * Renders TmxRejectScreen with its default arguments.
     */
    val rejectScreenPreview: @Composable () -> Unit = {
        TmxRejectScreen()
    }
}
