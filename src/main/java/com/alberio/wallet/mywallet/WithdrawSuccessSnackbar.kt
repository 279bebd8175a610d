/*
 * Shows a success snackbar when the wallet state reports a successful withdrawal.
 */
package com.alberio.wallet.mywallet

import androidx.compose.material.ScaffoldState

private suspend fun showWithdrawSuccessSnackbar(
    state: MyWalletUiState,
    scaffoldState: ScaffoldState,
    withdrawSuccessMessage: String
) {
    // Any other status returns at once without showing anything; showSnackbar suspends until the
    // snackbar goes away.
    if (state.withdrawStatus == WithdrawStatus.Success) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = withdrawSuccessMessage
        )
    }
}
