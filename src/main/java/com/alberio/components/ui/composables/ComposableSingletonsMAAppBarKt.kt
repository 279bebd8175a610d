/*
 * Holds composable lambdas as values, so each is created once and reused wherever it is passed.
 * Preview bodies render the back and close top bars with short and long subtitles and do-nothing
 * callbacks. Empty row slots and the back and close icons serve as ready-made slot content.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.alberio.components.ui.R

// Preview content for the back and close top bars.
internal val LambdaComposables = object {
    // The onBack callback is empty because a preview needs no navigation.
    val backTopBarPreview: @Composable () -> Unit = {
        MABackTopBar(
            title = "Title",
            subtitle = "Subtitle",
            onBack = {
            },
        )
    }
    val closeTopBarPreview: @Composable () -> Unit = {
        MACloseTopBar(
            title = "Title",
            subtitle = "Subtitle",
            onClose = {
            },
        )
    }
    // Same bar as the short case, but with a subtitle far longer than the title.
    val backTopBarLongSubtitlePreview: @Composable () -> Unit = {
        MABackTopBar(
            title = "Title",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua",
            onBack = {
            },
        )
    }
    val closeTopBarLongSubtitlePreview: @Composable () -> Unit = {
        MACloseTopBar(
            title = "Title",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua",
            onClose = {
            },
        )
    }
}

/**
 * These three render nothing, so passing one leaves that row slot blank.
 */
internal val previewEmptyRowEnd: @Composable() (RowScope.() -> Unit) = { -> }

internal val previewEmptyRowCenter: @Composable() (RowScope.() -> Unit) = { -> }

internal val previewEmptyRowStart: @Composable() (RowScope.() -> Unit) = { -> }

/**
 * The auto-mirrored arrow flips in right-to-left layouts. Its description comes from the
 * label_back resource, so screen readers announce it.
 */
internal val backArrowIconButton: @Composable() (() -> Unit) = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = string(R.string.label_back),
    )
}

internal val closeIconButton: @Composable() (() -> Unit) = @Composable {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = string(R.string.label_close),
    )
}
