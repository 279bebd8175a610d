/*
 * Lays out at most four ad extras in one row, each as a centered column with a capitalized name
 * above its value. The number of extras passed in sets both the row's arrangement and the modifier
 * of each cell. With more than one, the cells share the width equally. With one or none, the cell
 * wraps its content at the start. The modifier is built once and shared by every cell.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.capitalized
import com.alberio.features.addetail.viewmodel.AdExtraViewModel

/**
 * Extras after the fourth are not shown.
 */
private const val MAX_NUMBER_AD_PARAMS = 4

@Composable
fun DetailSummaryAdParams(mainAdExtras: List<AdExtraViewModel>) {
    // The check uses the full list size, before the cap is applied. For example, 6 extras select
    // Center and weighted cells, but only 4 are drawn.
    val arrangement = when {
        mainAdExtras.size > 1 -> Arrangement.Center
        else -> Arrangement.Start
    }

    Row(horizontalArrangement = arrangement) {
        // Modifier.weight is only available in RowScope, so the shared modifier is built inside
        // the Row lambda. Each of n cells (n at most 4) gets 1/n of the row width, so with 3
        // extras each cell takes a third.
        val modifier = when {
            mainAdExtras.size > 1 -> {
                Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(horizontal = 2.dp)
            }
            else -> {
                // A single extra keeps only its content size, so it sits at the start instead of
                // stretching across the row.
                Modifier
                    .wrapContentSize()
                    .padding(horizontal = 2.dp)
            }
        }

        // An empty list leaves the row with no children.
        mainAdExtras.take(MAX_NUMBER_AD_PARAMS).forEach { extra ->
            DetailSummaryAdParam(
                modifier = modifier,
                model = extra
            )
        }
    }
}

@Composable
private fun DetailSummaryAdParam(
    modifier: Modifier,
    model: AdExtraViewModel
) {
    // The caller's modifier sets the cell size, and the column centers the name and value within
    // it.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The name is capitalized. The value below it is shown exactly as given.
        Text(
            text = model.extraName.capitalized(),
            modifier = Modifier.wrapContentSize(),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = TextStyle_S.medium(),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = model.extraValue,
            modifier = Modifier.wrapContentSize(),
            style = TextStyle_M.medium(),
            textAlign = TextAlign.Center
        )
    }
}
