/*
 * Keeps composable lambdas as single shared values. One is a centered search header used as an
 * item in lazy lists, and the other renders HomeScreen for a preview.
 */
package com.alberio.home.v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.home.R

/**
 * As a Kotlin object, it creates both lambdas once on first access, so every caller reuses the
 * same instances instead of building new ones.
 */
internal object ComposableSingletonsHomeScreen {

    // Centered search header, exposed to accessibility as a heading
    val searchHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = string(R.string.home_header_search),
            modifier = Modifier
                .fillMaxSize()
                .semantics { heading() }
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = textStyle_XL.bold()
        )
    }

    /**
     * Renders HomeScreen with false and a no-op callback.
     */
    private val homeScreenPreview: @Composable () -> Unit = {
        HomeScreen(false, {})
    }
}
