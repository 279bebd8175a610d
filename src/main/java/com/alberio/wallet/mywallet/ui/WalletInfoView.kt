/*
 * The first item of the wallet movement list (written from its caller, walletMovementListStructure): what the wallet
 * is, the info that the screen shows alone while there are no movements.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.wallet.R

@Composable
fun WalletInfoView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = R.string.my_wallet_info_title.string(), style = TextStyle_XL.bold(), textAlign = TextAlign.Center)
        Text(text = R.string.my_wallet_info_message.string(), style = TextStyle_M, textAlign = TextAlign.Center)
    }
}
