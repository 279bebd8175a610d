/*
 * Three stateless composables draw the rows of a search-suggestion list: a recent-search row with
 * a history icon, text and a close icon; a plain section label row; and a suggestion row with the
 * text, a category line and an optional trailing icon. Every row is a full-width card or surface
 * with square corners and the same 16 by 10 dp padding, so consecutive rows stack into one
 * continuous list. Callers supply all click handlers, and the rows keep no state of their own.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S

/**
 * The row body calls onClick, while the trailing icon has its own clickable. As the inner handler,
 * that clickable takes taps on the icon, so they call onCloseClick rather than onClick.
 */
@Composable
fun SuggestedRecentSearchItem(
    text: String,
    onClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp)
    ) {
        // clickable comes before padding, so the ripple and the touch area include the padding.
        // Swapping the two would shrink the tap target to the bare content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_historial),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.MAColors.outline
            )

            // weight(1f) gives the text whatever width remains after the two 24 dp icons. Long
            // text wraps to two lines and then ends in an ellipsis instead of pushing the close
            // icon off the row.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp),
                style = regular(textStyle_M),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The Row uses its default top alignment, so this icon lines up with the top of the
            // text rather than its centre.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_v2),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onCloseClick),
                tint = MaterialTheme.MAColors.onSurfaceVariant
            )
        }
    }
}

/**
 * A non-clickable heading row drawn on the theme surface colour. Its text comes from string(label)
 * with the given string resource id.
 */
@Composable
fun SuggestedRecentSearchLabelItem(@StringRes label: Int) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        color = MaterialTheme.MAColors.surface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // fillMaxWidth on the text lets a long label wrap across the whole row, since nothing
            // else shares the Row.
            Text(
                text = string(label),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = colorResource(id = R.color.v3_neutralD1),
                style = bold(textStyle_M)
            )
        }
    }
}

/**
 * One suggestion row showing the suggestion text and its category; passing onCloseClick turns it
 * into a dismissable recent-search entry. Its trailing icon and tint are closeIcon and
 * closeIconTint, a close icon unless the caller passes another.
 */
@Composable
fun SuggestedSearchItem(
    query: String,
    text: String,
    category: String,
    onClick: () -> Unit,
    onCloseClick: (() -> Unit)? = null,
    @DrawableRes closeIcon: Int = R.drawable.ic_close_v2,
    closeIconTint: Color = MaterialTheme.MAColors.onSurfaceVariant
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Whether onCloseClick is null decides the leading icon here and also whether the
                // trailing icon below is drawn. With a callback the row shows ic_historial plus a
                // trailing icon; without one it shows ic_search and no trailing icon.
                Icon(
                    painter = painterResource(id = if (onCloseClick != null) R.drawable.ic_historial else R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.MAColors.outline
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 2.dp, end = 16.dp)
                ) {
                    // The text is passed through boldText together with query before display,
                    // capped at two lines.
                    Text(
                        text = text.boldText(query),
                        style = regular(textStyle_M),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    // The category sits under the text in the smaller style on one line,
                    // ellipsized so it never adds height beyond a single line.
                    Text(
                        text = category,
                        modifier = Modifier.padding(vertical = 2.dp),
                        color = colorResource(id = R.color.v3_neutralD1),
                        style = regular(textStyle_S),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Without a callback the weighted text column reaches the end padding directly.
                // CenterVertically centres this icon against the two-line text column, unlike the
                // top-aligned icons in SuggestedRecentSearchItem.
                if (onCloseClick != null) {
                    Icon(
                        painter = painterResource(id = closeIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = onCloseClick),
                        tint = closeIconTint
                    )
                }
            }
        }
    }
}
