/*
 * The app's top bars: a title with an optional subtitle under it, and a back arrow or a close
 * cross at the start. Without a callback the back arrow goes back through the activity's
 * back-press dispatcher.
 */
package com.alberio.components.ui.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue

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

/**
 * The kit's Material3 top bar: a title with an optional subtitle, the navigation icon (a back
 * arrow unless one is given) clickable when onNavigationClick is set, and the actions at the end.
 */
@Composable
fun MAAppBar(
    modifier: Modifier = Modifier,
    title: TextValue? = null,
    subtitle: TextValue? = null,
    elevation: Dp = 0.dp,
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = backArrowIconButton,
) {
    androidx.compose.material3.TopAppBar(
        title = {
            Column {
                title?.let { Text(string(it), style = TextStyle_L.medium(), color = MaterialTheme.MAColors.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                subtitle?.let {
                    Text(
                        string(it),
                        style = TextStyle_S,
                        color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        },
        modifier = modifier.shadow(elevation),
        navigationIcon = {
            if (onNavigationClick != null) {
                androidx.compose.material3.IconButton(onClick = onNavigationClick, content = navigationIcon)
            }
        },
        actions = actions ?: {},
        colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.MAColors.surface,
            titleContentColor = MaterialTheme.MAColors.onSurface,
            navigationIconContentColor = MaterialTheme.MAColors.onSurface,
            actionIconContentColor = MaterialTheme.MAColors.onSurface,
        ),
    )
}

/** The same bar for callers that hold the title as a plain string. */
@Composable
fun MAAppBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    elevation: Dp = 0.dp,
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = backArrowIconButton,
) = MAAppBar(modifier, title.toTextValue(), subtitle?.toTextValue(), elevation, onNavigationClick, actions, navigationIcon)
