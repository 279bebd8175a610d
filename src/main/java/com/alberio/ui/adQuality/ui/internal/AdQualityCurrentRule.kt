/*
 * Renders one rule as a single row of text, with a bold advice label in front of it while the rule
 * is still unfulfilled; a null rule draws nothing.
 */
package com.alberio.ui.adQuality.ui.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.ui.adQuality.ui.RuleItem

@Composable
fun AdQualityCurrentRule(
    item: RuleItem?,
    modifier: Modifier = Modifier
) {
    // Returning early lets callers pass a missing rule directly, and then no Row is laid out and
    // the modifier is not applied.
    if (item == null) {
        return
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fulfilled rules show only their text, while unfulfilled ones get the bold label and a 4
        // dp gap before the rule text.
        if (!item.isFulfilled) {
            Text(
                text = stringResource(id = R.string.ad_quality_advice_label),
                style = textStyle_S.bold()
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = getRuleText(item),
            style = textStyle_S.regular()
        )
    }
}
