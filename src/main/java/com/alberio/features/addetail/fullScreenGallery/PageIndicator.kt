/*
 * Shows a centered, one-based page counter for a pager by formatting the current page and the
 * total into a string resource, tinted with the theme's onBackground color.
 */
package com.alberio.features.addetail.fullScreenGallery

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.oblera.spain.prado.R

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun PageIndicator(
    modifier: Modifier = Modifier,
    state: PagerState,
    pageCount: Int
) {
    // Full width and a fixed 64 dp height keep the counter strip the same size whatever the text
    // length.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
    ) {
        // currentPage is zero-based, so for page index 2 of 8 images the resource receives 3 and
        // 8. Reading currentPage here recomposes the text whenever the page changes.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(
                id = R.string.prado_pageIndicator_text_number,
                state.currentPage + 1,
                pageCount
            ),
            color = MaterialTheme.colors.onBackground
        )
    }
}
