/*
 * Renders one row of the dealer list by index. It takes the dealer at that index and marks it
 * chosen when its id matches the chosen dealer's id. It then draws a physical or online row as a
 * radio-button selectable whose remembered click callback sends OnDealerChosen. A divider follows
 * every row.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

/**
 * Written as a composable function with a LazyItemScope receiver, implemented as invoke(scope,
 * index). Index must lie within items, or the list lookup throws.
 */
private class SellCarToProfessionalDealerChooseDealerItemContent(
    private val items: List<C2BDealerData>,
    private val data: C2BChooseDealerData,
    private val onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // With no chosen dealer the safe call gives null, so isChosen is false for any non-null
        // id. For example, chosen id 7 and item id 7 give true, and only that row shows as
        // selected.
        val isChosen = item.id == data.chosenDealer?.id
        when (item) {
            is C2BDealerData.Physical -> {
                SellCarToProfessionalDealerChooseDealerPhysicalDealerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("Dealer Item${item.id}")
                        .selectable(
                            selected = isChosen,
                            onClick = remember(onAction, item) {
                                PhysicalDealerChosenCallback(
                                    onAction,
                                    item
                                )
                            },
                            role = Role.RadioButton
                        )
                        .padding(vertical = 24.dp),
                    isChosen = isChosen,
                    item = item
                )
            }

            is C2BDealerData.Online -> {
                // Repeats the outer comparison and shadows the outer isChosen within this branch.
                val isChosen = item.id == data.chosenDealer?.id
                SellCarToProfessionalDealerChooseDealerOnlineDealerItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .testTag("Dealer Item${item.id}")
                        .selectable(
                            selected = isChosen,
                            onClick = remember(onAction, item) {
                                OnlineDealerChosenCallback(
                                    onAction,
                                    item
                                )
                            },
                            role = Role.RadioButton
                        )
                        .padding(vertical = 24.dp),
                    isChosen = isChosen
                )
            }
        }
        // Drawn after every row, including the last, whichever dealer type was shown.
        Divider(color = MaterialTheme.MAColors.outline)
    }
}
