/*
 * Renders the shipping-method section of a checkout step in Jetpack Compose, either as one fixed
 * method or as a radio list of options. ShippingMethodSelector picks the path. With exactly one
 * item it goes to ShippingMethodSelectorUniqueItem, which reuses ShippingMethodSelected; otherwise
 * it lays out the options inside the shared header and error frame ShippingMethodFieldStructure.
 * Every option row is drawn by ShippingMethodItem, which formats the price and can add a link
 * button and a selection indicator. Selection state is not kept here: the caller supplies
 * selectedId through the view model, receives ids through onSelected, and must recompose with the
 * new id for the checked radio to move.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIfNotNull
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodItemViewModel
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel

/**
 * Shows a single item under the selected-method title with no onClick and no indicator, so the row
 * is not clickable. hidePrices defaults to true, so a caller must pass false for the price to
 * appear, as the unique-item path does.
 */
@Composable
fun ShippingMethodSelected(
    modifier: Modifier = Modifier,
    viewModel: SummaryShippingMethodItemViewModel,
    hidePrices: Boolean = true,
    onButtonClick: ((String) -> Unit)? = null
) {
    ShippingMethodFieldStructure(
        modifier = modifier,
        title = R.string.shipping_method_selected_title.string()
    ) {
        ShippingMethodItem(
            model = viewModel,
            hidePrices = hidePrices,
            onButtonClick = onButtonClick
        )
    }
}

@Composable
fun ShippingMethodSelector(
    modifier: Modifier = Modifier,
    viewModel: SummaryShippingMethodViewModel,
    error: TextValue? = null,
    onSelected: (String) -> Unit,
    onButtonClick: ((String) -> Unit)? = null,
) {
    // With exactly one item no radio is shown, and error and onSelected are ignored. An empty list
    // falls through to the list branch and renders only the header.
    if (viewModel.items.size == 1) {
        ShippingMethodSelectorUniqueItem(
            modifier,
            viewModel.items.first(),
            viewModel.partnerName,
            onButtonClick
        )
        // Without this return the one-item layout would be followed by the list layout as well.
        return
    }
    ShippingMethodFieldStructure(
        modifier = modifier,
        title = R.string.shipping_selector_title.string(),
        error = error
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Prices are hidden when every option is free
            val hidePrices = viewModel.items.all { it.price == 0f }

            viewModel.items.forEach { item ->
                val onClick = { onSelected(item.id) }
                // If selectedId equals none of the ids, no radio is checked. If several items
                // share an id, each of them shows as checked.
                val isSelected = item.id == viewModel.selectedId
                // With prices 0f and 3.5f, hidePrices is false, so the free option shows the free
                // label while the other shows its formatted price.
                ShippingMethodItem(
                    model = item,
                    onClick = onClick,
                    selectedIndicator = {
                        RadioButton(
                            selected = isSelected,
                            onClick = onClick,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.MAColors.primary,
                                unselectedColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                                disabledColor = MaterialTheme.MAColors.outline
                            )
                        )
                    },
                    hidePrices = hidePrices,
                    onButtonClick = onButtonClick
                )
            }
        }
    }
}

/**
 * Frames a section with an icon and title header, then the caller's content, then an optional
 * error line under it.
 */
@Composable
private fun ShippingMethodFieldStructure(
    modifier: Modifier = Modifier,
    title: String,
    error: TextValue? = null,
    items: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The chosen colour is provided through LocalContentColor. Icon tints from it, and the
            // title takes it unless TextStyle_M sets its own colour.
            val contentColor =
                if (error != null)
                    MaterialTheme.MAColors.error
                else
                    MaterialTheme.MAColors.onSurface

            CompositionLocalProvider(
                LocalContentColor provides contentColor
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_shipping_tracking),
                    contentDescription = null
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = title,
                    style = TextStyle_M.medium()
                )
            }
        }

        Spacer(Modifier.height(20.dp))

        items()

        // The passed TextValue is only tested for null. The message shown is always the fixed
        // shipping_method_error string.
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = R.string.shipping_method_error.string(),
                color = MaterialTheme.MAColors.error,
                style = TextStyle_S,
            )
        }
    }
}

@Composable
private fun ShippingMethodItem(
    model: SummaryShippingMethodItemViewModel,
    onClick: (() -> Unit)? = null,
    hidePrices: Boolean,
    onButtonClick: ((String) -> Unit)?,
    selectedIndicator: @Composable (() -> Unit)? = null,
) {
    // Any positive price is formatted, for example 4.5f through toFormattedPrice. Zero or a
    // negative price shows the free label instead.
    val price = if (model.price > 0) {
        model.price.toFormattedPrice()
    } else {
        R.string.payment_delivery_offer_free_label.string()
    }

    // thenIfNotNull adds clickable only when onClick is given, so rows in the selected and unique
    // views have no click handling. The test tags are lookup keys for UI tests.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Carrier item")
            .thenIfNotNull(onClick) {
                clickable(onClick = it)
            },
    ) {
        MAImage(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp)),
            url = model.imageUrl,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically)
        ) {
            Row {
                // weight with fill = false lets a long title shrink and end in an ellipsis, so the
                // price beside it stays visible, while a short title keeps its natural width.
                Text(
                    text = model.title.string(),
                    modifier = Modifier.weight(1f, fill = false),
                    style = TextStyle_M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (hidePrices.not()) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = price,
                        modifier = Modifier.testTag("Carrier price"),
                        style = TextStyle_M.bold()
                    )
                }
            }
            Text(
                text = model.message.string(),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_S,
            )
            // The button appears only when buttonUrl is non-null, and its click hands that URL to
            // onButtonClick. With a null callback the click does nothing.
            model.buttonUrl?.let {
                Spacer(Modifier.height(8.dp))
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.shipping_selector_item_button.toTextValue(),
                    onClick = { onButtonClick?.invoke(it) },
                )
            }
        }
        // Drawn after the weighted column, so the indicator sits at the row's end edge and keeps
        // its own width.
        selectedIndicator?.invoke()
    }
}

/**
 * Shows the only available method with its price visible and no radio, since there is nothing to
 * choose.
 */
@Composable
private fun ShippingMethodSelectorUniqueItem(
    modifier: Modifier = Modifier,
    model: SummaryShippingMethodItemViewModel,
    partnerName: String?,
    onButtonClick: ((String) -> Unit)? = null
) {

    Column(modifier = modifier) {
        ShippingMethodSelected(
            modifier = Modifier.fillMaxWidth(),
            viewModel = model,
            hidePrices = false,
            onButtonClick = onButtonClick
        )
        // The extra note appears only when the id equals the shipmentName of CORREOS_DELIVERY.
        if (model.id == ShipmentMethodId.CORREOS_DELIVERY.shipmentName) {
            Spacer(Modifier.height(8.dp))

            // When partnerName is null, the anonymous label is put into the message in its place.
            val anonymousSellerText = partnerName ?: R.string.label_anonymous.string()
            Text(
                text = R.string.shipping_selector_correos_unique_option_message
                    .string(anonymousSellerText),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_S,
            )
        }
    }
}
