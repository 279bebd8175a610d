/*
 * Shows a full-screen error state with a centred image, a bold title, an optional subtitle and one
 * primary button pinned to the bottom. The outer column splits the screen into a scrolling content
 * area and the button area, so long text scrolls and never pushes the button off screen. The
 * button and the system back press both run the same onClick, so the caller handles leaving the
 * screen in one place.
 */
package com.alberio.components.ui.composables

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.extensions.withClickContentDescription
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL

/**
 * Tests look up the primary button by this tag.
 */
const val ERROR_PRIMARY_BUTTON_TEST_TAG = "Error primary button"

/**
 * The style parameter only affects the subtitle, because the title always uses bold textStyle_XL;
 * buttonContentDescription is handed to withClickContentDescription on the button modifier.
 */
@Composable
fun MAFullScreenError(
    imageRes: Int,
    size: MAFullScreenErrorImageSize = MAFullScreenErrorImageSize.L,
    title: String,
    subtitle: String?,
    style: TextStyle = regular(textStyle_M),
    @DrawableRes buttonIcon: Int? = null,
    buttonText: String,
    buttonContentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The surface background and the 24dp padding apply to both the content area and the button
    // area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.MAColors.surface)
            .padding(24.dp)
    ) {
        // weight(1f) gives this column all the height the button does not use, and verticalScroll
        // lets its content scroll inside that space; spacedBy with CenterVertically centres the
        // items as a group and puts 16dp between each pair.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                // Read the image and texts as a single accessibility node
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            // size() sets width and height to size.size, so the image sits in a square box; Fit
            // scales the whole image to fit inside it; the null description leaves the image out
            // of the merged accessibility text.
            MAImage(
                modifier = Modifier
                    .size(size.size)
                    .align(Alignment.CenterHorizontally),
                model = imageRes,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = bold(textStyle_XL),
                textAlign = TextAlign.Center,
                color = MaterialTheme.MAColors.onSurface
            )
            // When subtitle is null no Text is added, so the 16dp gap that would follow it is not
            // added either.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = style,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.MAColors.onSurface
                )
            }
            // Together with the 16dp spacedBy gap above it, this leaves 40dp below the last text
            // before the end of the scroll area.
            Spacer(modifier = Modifier.height(24.dp))
        }

        Column {
            MAButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(ERROR_PRIMARY_BUTTON_TEST_TAG)
                    .withClickContentDescription(buttonContentDescription),
                text = buttonText,
                icon = buttonIcon,
                style = MAButtonStyles.solidPrimary,
                enabled = enabled,
                onClick = onClick
            )
        }
    }
    // Back presses are caught here and turned into onClick, so the system back action never runs
    // while this screen is shown.
    BackHandler { onClick() }
}
