/*
 * Keeps fixed composable lambdas in one object for reuse. One is a Divider that runs inside an
 * AnimatedVisibilityScope, inset 40 dp at the start and 20 dp at the end and colored with the
 * theme outline. The other three call JobAttributesMultiPicker and differ only in their key and
 * title strings. Each call passes an empty list, false, null, true and three no-op lambdas.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors

internal object `ComposableSingletons$JobAttributesMultiPickerFieldKt` {

    // Divider shown while the picker content is visible
    internal var `lambda$-1676592435`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(
                start = 40.dp,
                end = 20.dp,
            ),
            color = MaterialTheme.MAColors.outline,
        )
    }
        /**
         * A private setter lets the module read the divider lambda while only this object can
         * reassign it.
         */
        private set

    /**
     * The key "backgrounds" is paired with the title "Experiencia", so key and label differ.
     */
    private var `lambda$-1491329410`: @Composable () -> Unit = {
        JobAttributesMultiPicker(
            Modifier,
            "backgrounds",
            "Experiencia",
            emptyList(),
            false,
            null,
            true,
            {},
            {},
            {},
        )
    }

    private var `lambda$-1102241471`: @Composable () -> Unit = {
        JobAttributesMultiPicker(
            Modifier,
            "educations",
            "Formación",
            emptyList(),
            false,
            null,
            true,
            {},
            {},
            {},
        )
    }

    private var `lambda$-1929617727`: @Composable () -> Unit = {
        JobAttributesMultiPicker(
            Modifier,
            "languages",
            "Idiomas",
            emptyList(),
            false,
            null,
            true,
            {},
            {},
            {},
        )
    }
}
