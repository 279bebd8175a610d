/*
 * Supplies sample content for the sorting row: the row built from a fixed SortingViewModel with
 * empty click callbacks, and the 24 dp alert icon on its own.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.ads.R
import com.alberio.components.ui.theme.getMAColors

@Preview
@Suppress("UndocumentedPublicFunction")
@Composable
fun previewSortingRow() {
    // SortingViewModel is built from three positional strings, and both callbacks are empty
    // lambdas, so clicks in the preview do nothing.
    SortingRow(
        viewData = SortingViewModel("orden", "relevancia", "relevance"),
        onSortClick = {},
        onHelpClick = {}
    )
}

@Composable
internal fun previewSortingRowIcon() {
    // The drawable comes from the shared components R class and the description from the ads R
    // class, so both resource sets must be on the classpath.
    Icon(painterResource(com.alberio.components.ui.R.drawable.ic_alert), stringResource(R.string.know_more_ad_sorting), Modifier.size(24.dp), MaterialTheme.getMAColors().onSurface)
}
