/*
 * Renders a full-size scrolling column with 8dp side padding and 16dp bottom padding. The header
 * for the given origin comes first, then one SmallAdCardRow for each ad card, and every row shares
 * the same action handler.
 */
package com.alberio.abandoned_cart.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.adList.ui.compose.SmallAdCardRow
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator

@Composable
fun AbandonedCartContent(
    adList: List<AdListRow.AdCard>,
    itemActionHandler: AdListItemActionHandler,
    origin: AbandonedCartNavigator.Origin,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 16.dp
            )
    ) {
        item { AbandonedCartHeader(origin) }
        // Each key is the card id with an "abc-" prefix. LazyColumn rejects duplicate keys, so two
        // cards with the same id would fail here. Stable keys also let rows keep their state when
        // the list changes.
        items(adList, key = { "abc-${it.id}" }) { card ->
            SmallAdCardRow(
                card.viewModel,
                itemActionHandler,
                true
            )
        }
    }
}
