/*
 * Holds composable lambdas as fields of one object, so each is created once and then reused. There
 * are three icons, plus a wallet screen and a withdraw dialog filled with fixed sample values.
 */
package com.alberio.wallet.mywallet

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.wallet.R
import com.alberio.wallet.data.Wallet

object MyWalletScreenSingletons {
    /**
     * The info icon gets a localized content description, while the two icons below pass null.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = string(R.string.my_wallet_info_menu))
    }
    internal val lambda2: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
    internal val lambda3: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
    /**
     * Renders the full wallet screen with a zero-balance payer wallet whose verification has not
     * started, and with every interaction a no-op.
     */
    private val lambda4: @Composable () -> Unit = {
        MyWalletScreen(
            MyWalletUiState(
                Wallet(0f, Wallet.Role.Payer, Wallet.Kyc(Wallet.Kyc.Status.NotInitiated, null), "08755")
            ),
            {},
            NoOpMyWalletInteractions
        )
    }
    /**
     * Dialog content with a fixed amount of 30 and a fixed account number, passed with
     * isDialogVisible set to false.
     */
    private val lambda5: @Composable () -> Unit = {
        WithdrawDialogContent(
            amount = 30f,
            maskedAccountNumber = "123456789",
            isDialogVisible = false,
            onActionButtonClick = {},
            onDismissRequest = {}
        )
    }
}
