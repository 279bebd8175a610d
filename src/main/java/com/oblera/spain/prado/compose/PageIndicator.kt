/*
 * Shows a camera icon beside a page-number label, both tinted with the theme's onBackground color,
 * and reads the current page from a PagerState the caller shares with its pager, so the label
 * updates as the pager moves.
 */
package com.oblera.spain.prado.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblera.spain.prado.R

@Composable
fun PageIndicator(modifier: Modifier = Modifier, state: PagerState, count: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets a null contentDescription, so accessibility services treat it as
        // decorative and skip it.
        Icon(
            painter = painterResource(R.drawable.prado_icon_camera_neg_m),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground
        )
        // PagerState.currentPage is zero-based, so one is added first: on page 0 of 5, the
        // arguments 1 and 5 go into the format string; count is taken as given and is not checked
        // against the pager.
        Text(
            stringResource(
                R.string.prado_pageIndicator_text_number,
                state.currentPage + 1,
                count
            ),
            color = MaterialTheme.colors.onBackground
        )
    }
}
