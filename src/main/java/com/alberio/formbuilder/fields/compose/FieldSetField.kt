/*
 * Draws the header of a form field set: a heading row with an optional leading icon, the field
 * label and, for the shipping set only, an info button. FieldSetField turns the field id into top
 * padding, icon, button visibility and click callback through the private helpers, then hands
 * plain values to FieldSet, which only lays them out. Any id that matches none of the constants
 * gets 16.dp top padding, no icon and no button.
 */
package com.alberio.formbuilder.fields.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.oblera.formbuilder.entities.Field

/**
 * These ids are matched exactly against Field.id, so each set's styling changes only when its id
 * string matches.
 */
private const val FIELDSET_AD_DATA_ID = "adData"
private const val FIELDSET_LOCATION_ID = "location"
private const val FIELDSET_SHIPPING_ID = "shipping"

@Composable
fun FieldSetField(
    field: Field,
    navigator: Navigator
) {
    val label = field.label
    val fieldId = field.id

    val topPadding = getTopPadding(fieldId)
    val leadingIcon = getLeadingIconResId(field.id)
    val infoButtonVisible = getInfoButtonVisibility(field.id)
    // getInfoClickCallback reads LocalContext and calls remember, so it has to run here during
    // composition and not inside a click handler.
    val onInfoClick = getInfoClickCallback(
        id = field.id,
        navigator = navigator
    )

    FieldSet(
        label = label,
        topPadding = topPadding,
        leadingIconResId = leadingIcon,
        infoButtonVisible = infoButtonVisible,
        onInfoClick = onInfoClick
    )
}

@Composable
private fun FieldSet(
    label: String,
    topPadding: Dp,
    @DrawableRes leadingIconResId: Int?,
    infoButtonVisible: Boolean,
    onInfoClick: (() -> Unit)?
) {
    // One interaction source is shared by the IconButton and its focusBorder, so the circular
    // border follows the button's own focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    val textColor = MaterialTheme.MAColors.onSurface

    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = topPadding,
                bottom = 8.dp,
                end = if (infoButtonVisible) 0.dp else 16.dp
            )
            .semantics(mergeDescendants = true) { heading() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIconResId != null) {
                Icon(
                    painter = painterResource(id = leadingIconResId),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp),
                    tint = textColor
                )
            }
            // weight(1f) gives the label all the width left over after the icons, which pushes the
            // info button to the end of the row.
            Text(
                text = label,
                color = textColor,
                style = TextStyle_M.medium(),
                modifier = Modifier.weight(1f)
            )
            if (infoButtonVisible) {
                IconButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .focusBorder(
                            shape = CircleShape,
                            borderPadding = 0.dp,
                            interactionSource = interactionSource,
                            borderAlignment = BorderAlignment.Center
                        ),
                    onClick = { onInfoClick?.invoke() },
                    interactionSource = interactionSource,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info),
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun getLeadingIconResId(id: String?): Int? {
    return when (id) {
        FIELDSET_AD_DATA_ID -> R.drawable.ic_experiencia
        FIELDSET_SHIPPING_ID -> R.drawable.ic_package_speed
        FIELDSET_LOCATION_ID -> R.drawable.ic_poi24
        else -> null
    }
}

private fun getInfoButtonVisibility(id: String) = id == FIELDSET_SHIPPING_ID

@Composable
private fun getInfoClickCallback(id: String, navigator: Navigator): (() -> Unit)? {
    // The context is converted before the id check, so this conversion runs for every field set.
    val context = LocalContext.current.asNavigationAwareComponent()
    if (id == FIELDSET_SHIPPING_ID) {
        // Keying remember on navigator and context keeps the same lambda instance across
        // recompositions until either of them changes.
        val onShippingInfoClick = remember(navigator, context) {
            { navigator.navigateToMAExpressSellerHelp(context) }
        }
        return onShippingInfoClick
    }
    return null
}

/**
 * For example, "shipping" gets 4.dp and "adData" gets 16.dp, the same value used for every other
 * id.
 */
private fun getTopPadding(id: String): Dp = if (id == FIELDSET_SHIPPING_ID) 4.dp else 16.dp
