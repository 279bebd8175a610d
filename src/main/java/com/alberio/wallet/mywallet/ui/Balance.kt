/*
 * Draws the wallet balance card: a raised surface holding a label, the balance formatted as a
 * price, and a full-width withdraw button. All values come from the passed MyWalletUiState and
 * myWalletId. The only output is the button click, which goes to interactions.onWithdrawClick.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_3XL
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.wallet.R
import com.alberio.wallet.mywallet.MyWalletInteractions
import com.alberio.wallet.mywallet.MyWalletUiState

@Composable
internal fun Balance(
    modifier: Modifier,
    state: MyWalletUiState,
    myWalletId: String?,
    interactions: MyWalletInteractions
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.getMAColors().surface,
        elevation = 8.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // A missing wallet falls back to 0F, so the card shows a zero amount and the withdraw
            // button stays disabled instead of failing.
            val balance = state.wallet?.balance ?: 0F

            Text(
                text = string(R.string.my_wallet_balance_label),
                style = getTextStyle_S()
            )
            Text(
                text = balance.toFormattedPrice(),
                modifier = Modifier.testTag("wallet_balance"),
                style = getTextStyle_3XL().bold(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(R.string.my_wallet_withdraw),
                enabled = balance > 0 && !myWalletId.isNullOrEmpty(),
            ) {
                // Clicks are passed to the interactions handler, so the withdraw flow itself is
                // handled outside this card.
                interactions.onWithdrawClick()
            }
        }
    }
}
