/*
 * Draws a selector block with a header row holding an icon and a bold title, then either a
 * full-width neutral button or a title-and-body summary, and optional error text underneath.
 * TransactionDataSelector sets the header tint and the click handling for the whole area, then
 * hands off to the private TransactionDataSelectorContent, which picks between MAButton and
 * TransactionDataSelectorWithContent. Both decisions rest on the same test, that contentTitle and
 * content are both non-null, so the clickable area and the summary view go together.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.TextValue

@Composable
fun TransactionDataSelector(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: TextValue,
    buttonText: TextValue,
    contentTitle: TextValue? = null,
    content: TextValue? = null,
    error: TextValue? = null,
    buttonClick: () -> Unit,
    onContentClick: (() -> Unit)?
) {
    // Keyed on onContentClick, so the modifier lambda is rebuilt only when the handler changes,
    // not on every recomposition.
    val clickModifier: (Modifier) -> Modifier = remember(onContentClick) {
        { innerModifier -> innerModifier.clickableIfNotNull { onContentClick } }
    }

    // The click modifier is offered only when both contentTitle and content are set. While the
    // button is showing, the surrounding Column is not wrapped by clickModifier, so button taps do
    // not compete with an outer click.
    Column(
        modifier = modifier
            .thenIf(condition = { contentTitle != null && content != null }, modifier = clickModifier)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Any non-null error switches the icon and title to the error colour, so the header
            // turns red together with the message added at the bottom.
            CompositionLocalProvider(
                LocalContentColor provides when {
                    error == null -> MaterialTheme.MAColors.onSurface
                    else -> MaterialTheme.MAColors.error
                }
            ) {
                // The icon has no content description because the title text next to it already
                // names the row.
                Icon(painter = painterResource(icon), contentDescription = null)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = string(title), style = bold(TextStyle_M))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The chevron follows whether onContentClick is non-null. With content set but a null
        // handler, the summary shows without a chevron.
        TransactionDataSelectorContent(
            contentTitle = contentTitle,
            content = content,
            buttonText = buttonText,
            buttonClick = buttonClick,
            showClickableIcon = onContentClick != null
        )
        error?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = string(textValue = error),
                color = MaterialTheme.MAColors.error,
                style = TextStyle_S
            )
        }
    }
}

@Composable
private fun TransactionDataSelectorContent(
    contentTitle: TextValue?,
    content: TextValue?,
    buttonText: TextValue,
    buttonClick: () -> Unit,
    showClickableIcon: Boolean
) {
    // Both values are needed for the summary branch. With contentTitle set and content null, for
    // example, the button is shown instead.
    when {
        contentTitle != null && content != null -> {
            TransactionDataSelectorWithContent(
                modifier = Modifier.fillMaxWidth(),
                title = contentTitle,
                body = content,
                showClickableIcon = showClickableIcon
            )
        }
        else -> MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = buttonText,
            onClick = buttonClick,
            style = MAButtonStyles.fullNeutral
        )
    }
}

@Composable
fun TransactionDataSelectorWithContent(
    modifier: Modifier,
    title: TextValue,
    body: TextValue,
    showClickableIcon: Boolean
) {
    // A minimum height of 48 dp keeps the row at least that tall even when the texts are short.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.defaultMinSize(minHeight = 48.dp)
    ) {
        // The weight lets the text column take all the width left after the chevron, which keeps
        // the chevron at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = string(textValue = title), style = bold(TextStyle_M))
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = string(textValue = body),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_S
            )
        }
        // This is only a visual hint. The click itself is attached by the caller's modifier, not
        // by this icon.
        if (showClickableIcon) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = string(R.string.accessibility_edit),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
