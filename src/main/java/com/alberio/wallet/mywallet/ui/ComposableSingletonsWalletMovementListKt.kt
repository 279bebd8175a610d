/*
 * Provides the composable pieces of the wallet movement list as shared lambdas, so each is created
 * once and reused on every recomposition. These include the month header, a movement row, skeleton
 * versions of both, fixed spacers, and two previews. The header, row and skeleton lambdas take the
 * caller's Modifier plus an item. The header and row lambdas draw from that item, while the
 * skeleton lambdas take a placeholder they ignore.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.Skeletons
import com.alberio.components.ui.theme.MAColors
import com.alberio.wallet.data.WalletMovement
import com.alberio.wallet.mywallet.model.MonthlyWalletMovements
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

object ComposableSingletonsWalletMovementListKt {

    // Sticky month header drawn over the surface colour
    internal val `lambda-309829375`: @Composable (Modifier, MonthlyWalletMovements) -> Unit =
        { modifier: Modifier, monthlyMovement: MonthlyWalletMovements ->
            MonthHeader(
                Modifier.fillMaxWidth().background(MaterialTheme.MAColors.surface).then(modifier),
                monthlyMovement.month,
                monthlyMovement.year)
        }

    /**
     * Adds 8.dp padding after the caller's modifier, so the spacing sits inside whatever size or
     * offset the caller has already applied.
     */
    internal val `lambda-1528563382`: @Composable (Modifier, WalletMovement) -> Unit =
        { modifier: Modifier, walletMovement: WalletMovement ->
            MovementRow(
                modifier.padding(8.dp),
                walletMovement)
        }

    /**
     * The Int argument is ignored, and every skeleton header is a text placeholder of fixed 170.dp
     * width.
     */
    internal val lambda1524982227: @Composable (Modifier, Int) -> Unit = { modifier: Modifier, _: Int ->
        Skeletons.Text_L(modifier.width(170.dp))
    }

    /**
     * The Unit argument is ignored, and it uses the same 8.dp padding as the real row so
     * placeholders keep the same spacing.
     */
    internal val `lambda-1230686869`: @Composable (Modifier, Unit) -> Unit = { modifier: Modifier, _: Unit ->
        MovementRowSkeleton(modifier.padding(8.dp))
    }

    /**
     * Fixed 30.dp vertical gap emitted as a lazy list item.
     */
    internal val `lambda-358415265`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(30.dp))
    }

    /**
     * Fixed 18.dp vertical gap emitted as a lazy list item.
     */
    internal val lambda1896676900: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(18.dp))
    }

    // Preview list with two months of sample movements
    private val `lambda-250225986`: @Composable () -> Unit = {
        LazyColumn {
            // Sample data: each month has a sale of 100.0 and a withdrawal of -50.0, so both
            // amount signs appear in the preview.
            walletMovementListItems(
                listOf(
                    MonthlyWalletMovements(Month.JANUARY, 2021, listOf(WalletMovement.Sell(null, "Ad name", LocalDate.of(2021, Month.JANUARY, 1), 100.0f), WalletMovement.Withdraw("Withdraw", LocalDate.of(2021, Month.JANUARY, 2), -50.0f))),
                    MonthlyWalletMovements(Month.FEBRUARY, 2021, listOf(WalletMovement.Sell(null, "Ad name", LocalDate.of(2021, Month.FEBRUARY, 1), 100.0f), WalletMovement.Withdraw("Withdraw", LocalDate.of(2021, Month.FEBRUARY, 2), -50.0f)))))
        }
    }

    // Preview list of skeleton placeholders
    private val lambda856853528: @Composable () -> Unit = {
        LazyColumn {
            // Takes no data, so the skeleton list is the same on every call.
            walletMovementListSkeleton()
        }
    }
}
