/*
 * Renders one entry of a credits list as two lines: the name with a signed, coloured credit amount
 * on top, and the date with optional extra text below. TabScreenRow calls creditsFormatText and
 * formatColor, which both test whether credits is greater than zero, so the text and colour always
 * take the same branch. Every Text clears its semantics, so none of them exposes its text to
 * accessibility services.
 */
package com.alberio.mycredits.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R as ComponentsR
import com.alberio.components.ui.composables.spanText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.mAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.mycredits.R

@Composable
fun TabScreenRow(
    modifier: Modifier = Modifier,
    name: String,
    date: String,
    credits: Long,
    extra: String?
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name all the width the credits text leaves over, which pushes
            // the amount to the end of the row; alignByBaseline lines up texts of different sizes.
            Text(
                text = name,
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline()
                    .clearAndSetSemantics { },
                style = textStyle_S.medium()
            )

            val creditsStringValue = creditsFormatText(credits)

            // The same formatted value is both the format argument and the substring that spanText
            // looks for, so the two must stay identical for the styling to apply.
            val creditsString = string(
                R.string.my_credits_row_credits,
                creditsStringValue
            )

            val formatColor = formatColor(credits)

            // Only the number gets textStyle_M size, medium weight and the sign colour; the rest
            // of the string keeps textStyle_S.
            val creditsWithStyle = creditsString.spanText(
                pieceOfSpannableText = creditsStringValue,
                spanStyle = SpanStyle(
                    color = formatColor,
                    fontSize = textStyle_M.fontSize,
                    fontWeight = FontWeight.Medium
                )
            )

            Text(
                text = creditsWithStyle,
                modifier = Modifier
                    .alignByBaseline()
                    .clearAndSetSemantics { },
                style = textStyle_S
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = date,
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline()
                    .clearAndSetSemantics { },
                style = textStyle_XS
            )

            // When extra is null, the date's weight fills the whole second line.
            extra?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .alignByBaseline()
                        .clearAndSetSemantics { },
                    style = textStyle_S.medium()
                )
            }
        }
    }

}

@Composable
fun creditsFormatText(credits: Long): String {
    // For example, 5 takes the positive resource, while 0 and -3 both take the negative one; the
    // raw Long is passed as the format argument.
    return if (credits > 0) {
        string(ComponentsR.string.colored_number_view_positive_number_value, credits)
    } else {
        string(ComponentsR.string.colored_number_view_negative_number_value, credits)
    }
}

@Composable
fun formatColor(credits: Long): Color {
    // Zero credits get the error colour, matching creditsFormatText's branch.
    return if (credits > 0) {
        MaterialTheme.mAColors.success
    } else {
        MaterialTheme.mAColors.error
    }
}
