/*
 * Renders a card showing the user's credit balance, made of a header, a balance block and a
 * full-width recharge button. The caller supplies the title, a balance state and a recharge
 * callback. A private extension turns the balance state into display text: a fixed string while
 * Idle and the number on Success. Semantics merge the card's texts into one accessibility node,
 * while the button stays a separate node.
 */
package com.alberio.components.ui.composables.credits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toTextValue

@Composable
fun MAMyCredits(
    modifier: Modifier = Modifier,
    title: String,
    data: MAMyCreditsData,
    onRecharge: () -> Unit,
) {
    // Setting mergeDescendants to true with an empty block makes accessibility services read the
    // title, subtitle and balance as a single node.
    Card(
        modifier.fillMaxWidth().semantics(mergeDescendants = true) { },
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp,
    ) {
        // The outer column puts 16dp between the header, the balance block and the button.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_M.medium(),
                )

                Text(
                    text = string(R.string.my_credits_recharge_subtitle),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = textStyle_XS.regular(),
                )
            }

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = string(R.string.my_credits_available),
                    color = MaterialTheme.colors.onSurface,
                    style = textStyle_S.regular(),
                )

                // No color is passed here, so the balance text takes its color from the style or
                // the surrounding content color.
                Text(
                    text = data.availableCredits.getFormattedValue(),
                    modifier = Modifier.padding(top = 2.dp),
                    style = textStyle_2XL.medium(),
                )
            }
            // This string is read outside the semantics lambda because string() is composable and
            // that lambda is not.
            val rechargeContentDescription = string(R.string.my_credits_recharge_button_content_description)
            MAButton(
                Modifier.fillMaxWidth().semantics(mergeDescendants = false) {
                    onClick(
                        rechargeContentDescription,
                        null,
                    )
                },
                value = R.string.my_credits_recharge_button_title.toTextValue(),
                onClick = onRecharge,
                style = MAButtonStyles.solidPrimary,
            )
        }
    }
}

/**
 * This is composable because string() reads resources. The when has no else branch, so every new
 * balance state needs a branch here. For example, Success with value 25 is shown as "25".
 */
@Composable
private fun MAMyCreditsAvailableCredits.getFormattedValue(): String =
    when (this) {
        MAMyCreditsAvailableCredits.Idle -> string(R.string.my_credits_idle_value)
        is MAMyCreditsAvailableCredits.Success -> this.value.toString()
    }
