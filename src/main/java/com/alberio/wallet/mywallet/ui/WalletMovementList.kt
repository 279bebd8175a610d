/*
 * Builds the wallet movement lazy list from real monthly data, or as a placeholder skeleton,
 * through one shared generic layout. Each public function turns its input into a map from a header
 * value to row values and supplies composables that draw them. walletMovementListStructure then
 * emits one wallet info item, followed by a sticky header, its rows and a divider for each map
 * entry.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Skeleton
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.capitalized
import com.alberio.wallet.mywallet.model.MonthlyWalletMovements
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle
import java.util.Locale

fun LazyListScope.walletMovementListItems(movements: List<MonthlyWalletMovements>) {
    walletMovementListStructure(
        movements = movements.associate { it to it.walletMovements },
        monthHeader = { modifier, monthlyMovements ->
            MonthHeader(
                modifier = modifier,
                month = monthlyMovements.month,
                year = monthlyMovements.year
            )
        },
        movementRow = { modifier, movement ->
            MovementRow(
                modifier = modifier,
                walletMovement = movement
            )
        }
    )
}

fun LazyListScope.walletMovementListSkeleton() {
    walletMovementListStructure(
        // Key must be unique
        movements = mapOf(
            1 to listOf(Unit, Unit),
            2 to listOf(Unit, Unit)
        ),
        monthHeader = { modifier, _ ->
            Skeleton(
                modifier = modifier
                    .width(96.dp)
                    .height(20.dp)
            )
        },
        movementRow = { modifier, _ ->
            Skeleton(
                modifier = modifier
                    .height(64.dp)
            )
        }
    )
}

/**
 * Generic over header type T and row type U, so real data and Unit placeholders share the same
 * padding and item structure.
 */
private fun <T, U> LazyListScope.walletMovementListStructure(
    movements: Map<T, List<U>>,
    monthHeader: @Composable (Modifier, T) -> Unit,
    movementRow: @Composable (Modifier, U) -> Unit
) {
    // This item is emitted first and unconditionally, so the info view shows even when movements
    // is empty.
    item {
        WalletInfoView()
    }

    // For two months with three and two movements this emits 1 + (1+3+1) + (1+2+1) = 10 list
    // items.
    movements.forEach { (month, monthMovements) ->
        stickyHeader {
            monthHeader(
                Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                month
            )
        }

        items(
            count = monthMovements.size,
            itemContent = {
                movementRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    monthMovements[it]
                )
            }
        )

        item {
            Divider()
        }
    }
}

@Composable
private fun MonthHeader(modifier: Modifier, month: Month, year: Int) {
    Text(
        text = "${month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).capitalized()} $year",
        modifier = modifier,
        color = MaterialTheme.MAColors.onSurface,
        style = TextStyle_L.bold()
    )
}
