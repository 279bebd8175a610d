/*
 * Keeps composable lambdas as object properties, so one instance of each is shared, much like the
 * reject screen's.
 */
package com.alberio.login.tmx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.login.R

// Composable lambdas shared by the TMX review screen.
internal object ComposableSingletonsTmxReviewScreenKt {
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = string(R.string.label_back)
        )
    }

    /**
     * Shows the review screen with a fixed sample email address.
     */
    val reviewScreenPreview: @Composable () -> Unit = {
        TmxReviewScreen("email@email.com")
    }
}
