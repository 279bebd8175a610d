/*
 * Composable empty state for the bank account list: an image, a title and a message centred
 * horizontally, with a full-width add button beneath them. It keeps no state of its own beyond the
 * scroll position, and its only input, the click callback, is handed unchanged to the button.
 * Scrolling lets the content still be reached when the height is too small for everything.
 */
package com.alberio.bankaccount.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue

@Composable
fun BankAccountEmptyScreen(onAddBankAccountClicked: () -> Unit) {

    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {

        // This spacer and the one after the text block carry equal weights, so they share any
        // leftover height evenly, placing the text block between the top and the button.
        Spacer(modifier = Modifier.weight(1f))

        // Filling the width is what lets the horizontal centring of the image and both texts span
        // the whole screen width, not just the widest child.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            MAImage(
                model = R.drawable.img_compra_recarga
            )

            Spacer(modifier = Modifier.height(46.dp))

            Text(
                text = string(R.string.bank_account_empty_title),
                style = textStyle_XL.medium(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = string(R.string.bank_account_empty_message),
                style = textStyle_M,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The button takes the full width and calls the given callback directly on each click.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.bank_account_empty_add_button.toTextValue(),
            onClick = onAddBankAccountClicked,
            icon = R.drawable.ic_plus
        )
    }
}
