/*
 * Builds the app's bottom sheet dialog out of composables that fit inside one another. The
 * top-level function passes the dismiss callback and dialog properties to the library's
 * BottomSheetDialog, then renders the shared content layout inside it. That layout stacks a swipe
 * indicator, an optional top bar and the caller's content on a surface-coloured column with
 * rounded top corners. The top bar can be passed in by callers, and it shows a close button only
 * when it is given a click handler.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium

/**
 * A non-null properties argument replaces the whole default, so callers who pass their own lose
 * the surface-coloured navigation bar unless they set it themselves.
 */
@Composable
fun MABottomSheetDialog(
    topPadding: Dp = 16.dp,
    onDismiss: () -> Unit,
    properties: BottomSheetDialogProperties? = null,
    topBar: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) = BottomSheetDialog(
    onDismissRequest = onDismiss,
    properties = properties ?: BottomSheetDialogProperties(
        navigationBarProperties = NavigationBarProperties(
            color = MaterialTheme.getMAColors().surface,
        ),
    ),
) {
    MABottomSheetDialogContent(
        topPadding = topPadding,
        topBar = topBar,
        content = content,
    )
}

@Composable
fun MABottomSheetDialogContent(
    topPadding: Dp = 16.dp,
    topBar: @Composable (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The clip comes before the background, so the surface colour is painted only inside the
    // shape. That shape has 16dp top corners and square bottom corners. Swapping the two modifiers
    // would paint the colour outside the rounded corners.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(16.dp),
                    topEnd = CornerSize(16.dp),
                    bottomStart = CornerSize(0.dp),
                    bottomEnd = CornerSize(0.dp),
                ),
            )
            .background(MaterialTheme.getMAColors().surface),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Column {
            MASwipeIndicator()
            Spacer(modifier = Modifier.height(16.dp))
            // The spacers around the top bar are laid out even when it is null. With the defaults,
            // the indicator and the content are then 16 + 16 = 32dp apart.
            topBar?.invoke()
            Spacer(modifier = Modifier.height(topPadding))
            content.invoke()
        }
    }
}

@Composable
fun MABottomSheetDialogTopBar(
    title: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding below depends on whether the close button is shown. Without a button, the
        // title gets 24dp at the start and 8dp at the bottom. With a button, both are 0dp, and the
        // title is centred in the width left after the button, not in the full row.
        if (onClick != null) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(start = 8.dp),
            ) {
                closeIconButton()
            }
        }
        Text(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (onClick != null) 0.dp else 24.dp,
                    end = 24.dp,
                    bottom = if (onClick != null) 0.dp else 8.dp,
                ),
            color = MaterialTheme.getMAColors().onSurface,
            textAlign = TextAlign.Center,
            style = TextStyle_L.medium(),
        )
    }
}

@Composable
fun MASwipeIndicator() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // A surface with no content is used only as a centred 100 by 4dp pill drawn in the outline
        // colour.
        Surface(
            modifier = Modifier
                .height(4.dp)
                .width(100.dp)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.getMAColors().outline,
        ) {
        }
    }
}
