/*
 * The app's top bars: a title with an optional subtitle under it, and a back arrow or a close
 * cross at the start. Without a callback the back arrow goes back through the activity's
 * back-press dispatcher.
 */
package com.alberio.components.ui.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium

@Composable
fun MABackTopBar(
    title: String? = null,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onBack: (() -> Unit)? = null,
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val back: () -> Unit = onBack ?: { dispatcher?.onBackPressed() }
    MATopBar(title, subtitle, modifier, back, backArrowIconButton)
}

@Composable
fun MACloseTopBar(
    title: String? = null,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClose: () -> Unit = {},
) {
    MATopBar(title, subtitle, modifier, onClose, closeIconButton)
}

@Composable
private fun MATopBar(
    title: String?,
    subtitle: String?,
    modifier: Modifier,
    onNavigation: () -> Unit,
    navigationIcon: @Composable () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.MAColors.surface,
        contentColor = MaterialTheme.MAColors.onSurface,
        elevation = 0.dp,
        navigationIcon = { IconButton(onClick = onNavigation, content = navigationIcon) },
        title = {
            Column {
                title?.let { Text(it, style = TextStyle_L.medium(), maxLines = 1, overflow = TextOverflow.Ellipsis) }
                subtitle?.let {
                    Text(
                        it,
                        style = TextStyle_S,
                        color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    )
}
