/*
 * Supplies Android Studio previews of the wallet screen, plus the info icon for its menu. One
 * preview shows two months of movements and the other shows an empty wallet that is still loading.
 * Both build a Wallet and a MyWalletUiState by hand and pass NoOpMyWalletInteractions, so taps in
 * the preview do nothing.
 */
package com.alberio.wallet.mywallet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.data.WalletMovement
import com.alberio.wallet.mywallet.model.MonthlyWalletMovements
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

@Preview(showBackground = true)
@Composable
fun PreviewWalletWithMovements() {
    val wallet = Wallet(
        availableAmount = 0F,
        role = Wallet.Role.Payer,
        kyc = Wallet.Kyc(Wallet.Kyc.Status.NotInitiated, null),
        accountPhone = "08755"
    )
    // Movements are grouped by month and year. Each group holds a sell of 100 and a withdraw whose
    // amount is negative, -50, so the preview shows both signs.
    val movements = listOf(
        MonthlyWalletMovements(
            month = Month.JANUARY,
            year = 2021,
            movements = listOf(
                WalletMovement.Sell(
                    null,
                    adTitle = "Ad name",
                    date = LocalDate.of(2021, Month.JANUARY, 1),
                    amount = 100f,
                ),
                WalletMovement.Withdraw(
                    reference = "Withdraw",
                    date = LocalDate.of(2021, Month.JANUARY, 2),
                    amount = -50f
                )
            )
        ),
        MonthlyWalletMovements(
            month = Month.FEBRUARY,
            year = 2021,
            movements = listOf(
                WalletMovement.Sell(
                    null,
                    adTitle = "Ad name",
                    date = LocalDate.of(2021, Month.FEBRUARY, 1),
                    amount = 100f,
                ),
                WalletMovement.Withdraw(
                    reference = "Withdraw",
                    date = LocalDate.of(2021, Month.FEBRUARY, 2),
                    amount = -50f
                )
            )
        ),
    )
    // isLoading is left at its default here, unlike in the empty preview below.
    val state = MyWalletUiState(
        wallet = wallet,
        movements = movements,
        headerHeight = 412F
    )
    MyWalletScreen(
        state = state,
        onInfoClick = {},
        interactions = NoOpMyWalletInteractions
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewEmptyWallet() {
    val wallet = Wallet(
        availableAmount = 0F,
        role = Wallet.Role.Payer,
        kyc = Wallet.Kyc(Wallet.Kyc.Status.NotInitiated, null),
        accountPhone = null
    )
    // The empty list together with isLoading = true shows how the screen renders before any
    // movements are present.
    val movements = emptyList<MonthlyWalletMovements>()
    val state = MyWalletUiState(
        wallet = wallet,
        movements = movements,
        headerHeight = 412F,
        isLoading = true
    )
    MyWalletScreen(
        state = state,
        onInfoClick = {},
        interactions = NoOpMyWalletInteractions
    )
}

@Suppress("FunctionNaming")
@Composable
fun renderInfoMenuIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = string(R.string.my_wallet_info_menu)
    )
}
