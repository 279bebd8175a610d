package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.features.sellcartoprofessionaldealer.R

/** The choose-dealer page's top bar, its items before the dealers (bodies as in its Compose singletons). */
@Composable
internal fun SellCarToProfessionalDealerChooseDealerTopBar() {
    MABackTopBar(title = string(R.string.choose_dealer_top_bar_title))
}

@Composable
internal fun showHeader() {
    Text(
        text = string(R.string.choose_dealer_description),
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).semantics { heading() },
        color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
        style = TextStyle_M.regular(),
    )
}

@Composable
internal fun showOnlineOnly() {
    Text(
        text = string(R.string.choose_dealer_only_online_dealer_label),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp).semantics { heading() },
        style = TextStyle_M.regular(),
    )
}
