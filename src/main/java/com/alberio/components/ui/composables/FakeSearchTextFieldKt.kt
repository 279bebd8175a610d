/*
 * Shows a search box that only looks like a text field: it takes no typed input, and a tap
 * anywhere on it is reported through onSearchBoxClicked so the caller can open the real search.
 * The current query, or the placeholder when the query is blank, is drawn on one line between a
 * leading search icon and a trailing clear icon. The clear icon appears only when there is a query
 * and reports through onClearIconClicked. One interaction source is shared between the clickable
 * surface and its focus border.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.hintTextColor
import com.alberio.components.ui.theme.primaryTextColor
import com.alberio.components.ui.theme.regular

/**
 * Set on the inner row so UI tests can find the box by this tag.
 */
const val FAKE_SEARCH_TEXT_FIELD_TEST_TAG = "Fake search text field"

@Composable
fun FakeSearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    shape: Shape = CircleShape,
    text: String = "",
    elevation: Dp = 0.dp,
    onClearIconClicked: () -> Unit,
    onSearchBoxClicked: () -> Unit,
    aiSearch: Boolean = false
) {
    // Whitespace-only text counts as empty, so "  " shows the placeholder in the hint color with
    // no clear icon.
    val hasText = text.isNotBlank()

    // Remembered so the same source survives recomposition and is passed to both focusBorder and
    // the Surface, letting focusBorder see the interactions the Surface emits.
    val interaction = remember { MutableInteractionSource() }
    val strokeShape = BorderStroke(1.dp, MaterialTheme.getMAColors().outline)
    Surface(
        onClick = onSearchBoxClicked,
        modifier = modifier.focusBorder(shape = shape, interactionSource = interaction),
        shape = shape,
        color = MaterialTheme.getMAColors().surface,
        border = strokeShape,
        elevation = elevation,
        interactionSource = interaction,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .testTag(FAKE_SEARCH_TEXT_FIELD_TEST_TAG)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The AI icon is left untinted with Color.Unspecified so its own colors show,
                // while the plain search icon is tinted with a dimmed onSurface color.
                val iconResId = if (aiSearch) { R.drawable.ic_ai_search } else { R.drawable.ic_search }
                val iconTintColor = if (aiSearch) { Color.Unspecified } else {
                    dim1(MaterialTheme.getMAColors().onSurface)
                }

                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    tint = iconTintColor
                )

                val textColor = if (hasText) {
                    MaterialTheme.primaryTextColor
                } else {
                    MaterialTheme.hintTextColor
                }

                // Weight 1f gives the text all the width left after the icons, so a long query is
                // cut with an ellipsis on one line and the clear icon stays at the end.
                Text(
                    text = if (hasText) text else placeholder,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle_M.regular()
                )

                if (hasText) {
                    // Its own click handler sends taps on this icon to onClearIconClicked.
                    Icon(
                        modifier = Modifier.clickable(onClick = { onClearIconClicked() }),
                        painter = painterResource(id = R.drawable.ic_clear_text),
                        contentDescription = null
                    )
                }
            }
        }
    )
}
