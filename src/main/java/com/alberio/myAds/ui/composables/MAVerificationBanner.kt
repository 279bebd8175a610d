/*
 * Draws a full-width banner with an icon, a message and a tappable action label in one row. The
 * caller passes string and drawable resource ids plus a click callback. The message takes the
 * width left over after the icon and the label. Only the action label reacts to taps, and it
 * forwards them to onClick.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M

/**
 * The opt-in is needed because the action label sets an em-based letter spacing through TextUnit
 * with TextUnitType.Em, and callers inherit the opt-in requirement.
 */
@ExperimentalUnitApi
@Composable
fun MAVerificationBanner(
    @StringRes message: Int,
    @DrawableRes imageResId: Int,
    @StringRes verifyButtonText: Int,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
        color = MaterialTheme.MAColors.secondaryContainer
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = imageResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .size(44.dp),
                )
                Text(
                    text = annotatedStringResource(message),
                    modifier = Modifier
                        .padding(8.dp)
                        .weight(1f, true),
                    style = textStyle_M.regular().copy(
                        color = MaterialTheme.MAColors.onSurface,
                        lineHeight = 18.sp
                    )
                )
                Text(
                    text = annotatedStringResource(verifyButtonText),
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .align(Alignment.CenterVertically)
                        .padding(8.dp),
                    style = textStyle_M.medium().copy(
                        color = MaterialTheme.MAColors.primary,
                        letterSpacing = TextUnit(0.03f, TextUnitType.Em),
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}
