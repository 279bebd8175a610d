package com.oblera.spain.prado.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.oblera.spain.prado.R

/**
 * The pager's "current of total" label alone, in the given text style.
 */
@Composable
public fun CurrentPageIndicator(
    state: PagerState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default
) {
    Text(
        text = stringResource(R.string.prado_pageIndicator_text_number, state.currentPage + 1, state.pageCount),
        modifier = modifier,
        style = textStyle
    )
}
