/*
 * Draws a search box look-alike that holds no editable text. It shows a search icon, then either
 * the query or the placeholder, and a clear icon only when the query has non-blank content. A tap
 * anywhere on the row calls onSearchBoxClicked, so the caller decides what searching means, and a
 * tap on the clear icon calls onClearIconClicked. The shown text comes only from the query
 * parameter, so clearing is seen only once the caller passes a new query.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.regular

/**
 * The tag sits on the clickable row, so UI tests can find the box and tap it.
 */
const val FAKE_SEARCH_TEXT_FIELD_TEST_TAG = "Fake search text field"

@Composable
fun FakeSearchTextField(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    shape: Shape = RoundedCornerShape(8.dp),
    query: String = "",
    onClearIconClicked: () -> Unit,
    onSearchBoxClicked: () -> Unit
) {
    // A query of only spaces counts as empty: "  " shows the placeholder and hides the clear icon.
    val isQueryVisible = query.isNotBlank()

    Surface(
        modifier = modifier,
        shape = shape,
        color = MaterialTheme.getMAColors().surface,
        border = BorderStroke(
            1.dp,
            MaterialTheme.getMAColors().outline
        )
    ) {
        // The test tag and click handler come before the padding, so the padded edges also take
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp)
                .testTag(tag = FAKE_SEARCH_TEXT_FIELD_TEST_TAG)
                .clickable {
                    onSearchBoxClicked()
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                tint = MaterialTheme.getMAColors().onSurfaceVariant
            )
            // weight(1f) gives the text the width left between the icons, which keeps the clear
            // icon at the end.
            Text(
                text = if (isQueryVisible) query else placeholder,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                color = if (isQueryVisible) {
                    MaterialTheme.getMAColors().onSurface
                } else {
                    MaterialTheme.getMAColors().onSurfaceLowEmphasis
                },
                style = regular(getTextStyle_M())
            )
            // The clear icon has its own click handler, so taps on it call onClearIconClicked and
            // not the row's handler.
            if (isQueryVisible) {
                Icon(
                    painter = painterResource(R.drawable.ic_clear_text),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        onClearIconClicked()
                    }
                )
            }
        }
    }
}
