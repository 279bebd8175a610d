/*
 * Draws a full-width banner with square top corners, bottom corners rounded at 16dp, and the
 * theme's info container color as its fill. The upper row places a tinted icon beside a title and
 * a subtitle. The lower row right-aligns two text actions, and each one runs its own callback when
 * tapped. The title arrives as a plain string, while the subtitle and both action labels are
 * string resource ids resolved through annotatedStringResource. No state is held, and every color
 * and text style is read from the theme helpers on each composition.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.getTextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

/**
 * Marking the function with ExperimentalUnitApi carries that opt-in requirement to every caller.
 */
@ExperimentalUnitApi
@Composable
fun MAPaywallBanner(
    title: String,
    @StringRes subtitle: Int,
    @DrawableRes iconResId: Int,
    @StringRes primaryButtonText: Int,
    @StringRes secondaryButtonText: Int,
    primaryClick: () -> Unit,
    secondaryClick: () -> Unit
) {
    val iconSize = 24.dp
    // This single 8dp unit sets all spacing here, and halves of it give 4dp gaps; for example, the
    // icon's 4dp end padding plus the text column's 8dp start padding leave 12dp between icon and
    // text.
    val padding = 8.dp

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
        color = MaterialTheme.getMAColors().infoContainer
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
        ) {
            Row(horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth()) {
                // Both the icon column and the text column start with 8dp of top padding, and the
                // Row keeps its default top alignment, so the icon stays level with the title even
                // when the text wraps.
                Column(
                    modifier = Modifier.padding(
                        start = padding,
                        top = padding,
                        end = padding / 2,
                        bottom = padding
                    ),
                    verticalArrangement = Arrangement.Top
                ) {
                    // A null contentDescription makes the icon decorative, so accessibility
                    // services skip it and the title carries the meaning.
                    Icon(
                        painter = painterResource(id = iconResId),
                        modifier = Modifier.size(iconSize),
                        contentDescription = null,
                        tint = MaterialTheme.getMAColors().info
                    )
                }

                // fillMaxWidth here takes only the width left after the icon column. Bottom
                // padding is zero because the action texts below bring their own 8dp padding.
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = padding,
                            top = padding,
                            end = padding,
                            bottom = 0.dp
                        )
                ) {
                    Text(
                        text = title,
                        style = getTextStyle_S().medium().copy(
                            color = MaterialTheme.getMAColors().onSurfaceMediumEmphasis,
                            lineHeight = 18.sp
                        )
                    )
                    // The subtitle is loaded as an annotated string so styling spans in the
                    // resource can show, and it sits 4dp below the title.
                    Text(
                        text = annotatedStringResource(subtitle),
                        style = getTextStyle_XS().regular().copy(
                            color = MaterialTheme.getMAColors().onSurfaceMediumEmphasis,
                            lineHeight = 16.sp
                        ),
                        modifier = Modifier.padding(top = padding / 2)
                    )
                }
            }

            // Row places children in order, so with End arrangement the primary action sits left
            // of the secondary one, which is flush right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // clickable comes before padding, so the 8dp padding falls inside the touch area
                // and each target is the 18sp line plus 16dp in height.
                Text(
                    text = annotatedStringResource(primaryButtonText),
                    modifier = Modifier
                        .clickable(onClick = primaryClick)
                        .align(Alignment.CenterVertically)
                        .padding(padding),
                    style = getTextStyle_S().medium().copy(
                        color = MaterialTheme.getMAColors().info,
                        lineHeight = 18.sp
                    )
                )
                // This action uses the same style as the primary one and differs only in its label
                // and callback.
                Text(
                    text = annotatedStringResource(secondaryButtonText),
                    modifier = Modifier
                        .clickable(onClick = secondaryClick)
                        .align(Alignment.CenterVertically)
                        .padding(padding),
                    style = getTextStyle_S().medium().copy(
                        color = MaterialTheme.getMAColors().info,
                        lineHeight = 18.sp
                    )
                )
            }
        }
    }
}
