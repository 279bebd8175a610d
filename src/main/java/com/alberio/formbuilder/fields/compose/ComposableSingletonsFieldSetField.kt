/*
 * Holds fixed composable lambdas in one object so each is built once and reused. One draws an info
 * icon at the XL icon size, tinted with the theme's onSurface color. The other three call
 * FieldSet, passing a single key through getTopPadding, getLeadingIconResId and
 * getInfoButtonVisibility, so the padding, the icon and the info-button state all come from that
 * same key.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors

internal object `ComposableSingletons$FieldSetFieldKt` {

    // Info icon shown next to the field set title
    internal var `lambda$-626240601`: @Composable () -> Unit = {
        val modifier = Modifier.size(IconSize.XL.dp)
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = string(R.string.more_info_content_description),
            modifier = modifier,
            tint = MaterialTheme.MAColors.onSurface,
        )
    }
        /**
         * The setter is private, so other code in the module can read and invoke the icon lambda
         * but cannot replace it.
         */
        private set

    /**
     * Passes the key "unknown" to all three lookups, and null as the last argument, as the adData
     * variant also does.
     */
    private var `lambda$1416995206`: @Composable () -> Unit = {
        FieldSet(
            "Lorem ipsum",
            getTopPadding("unknown"),
            getLeadingIconResId("unknown"),
            getInfoButtonVisibility("unknown"),
            null,
        )
    }

    private var `lambda$1722457599`: @Composable () -> Unit = {
        FieldSet(
            "Datos del anuncio",
            getTopPadding("adData"),
            getLeadingIconResId("adData"),
            getInfoButtonVisibility("adData"),
            null,
        )
    }

    /**
     * This is the only variant whose last argument is a non-null lambda, and that lambda does
     * nothing when invoked.
     */
    private var `lambda$491392435`: @Composable () -> Unit = {
        FieldSet(
            "Envío Rápido",
            getTopPadding("shipping"),
            getLeadingIconResId("shipping"),
            getInfoButtonVisibility("shipping"),
            {},
        )
    }
}
