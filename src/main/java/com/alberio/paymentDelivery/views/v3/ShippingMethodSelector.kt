/*
 * Draws the shipping method step of checkout in Compose. ShippingMethodSelector shows a read-only
 * card when there is exactly one method, and otherwise a radio list inside
 * TransactionDataSelectorBase. Both paths draw each method through ShippingMethodItem, which shows
 * the image, the name with an optional price, and the text from getMessage. No selection state is
 * kept here: the caller passes the selected id and receives the chosen shipmentName through
 * onSelected, so the list only changes once the caller recomposes with the new id.
 */
package com.alberio.paymentDelivery.views.v3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIfNotNull
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

@Composable
private fun ShippingMethodItem(
    method: ShipmentMethod,
    onClick: (() -> Unit)? = null,
    hidePrices: Boolean,
    label: ((@Composable () -> Unit)?) = null,
) {
    // A positive price is formatted as currency. Zero or below shows the localized free label with
    // its first letter lowercased, so it reads naturally after the name.
    val price = if (method.price > 0) {
        method.price.toFormattedPrice()
    } else {
        string(R.string.payment_delivery_offer_free_label).decapitalize(
            Locale.current,
        )
    }
    // The row is clickable only when onClick is non-null, so the card drawn by
    // ShippingMethodSelected cannot be tapped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Carrier item")
            .thenIfNotNull(onClick) { clickable(onClick = it) },
        horizontalArrangement = Arrangement.Start,
    ) {
        MAImage(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.getMAColors().onSurfaceLowEmphasis),
            model = method.imageUrl,
        )
        // Weight 1f gives this column all the width left between the image and the trailing label,
        // which keeps the label pinned to the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                // The name and price share one line and are cut with an ellipsis. When hidePrices
                // is true, only the name is shown.
                Text(
                    text = if (!hidePrices) {
                        "${method.name} $price"
                    } else {
                        method.name
                    },
                    modifier = Modifier.weight(
                        weight = 1f,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = medium(textStyle_S),
                )
            }
            Text(
                text = method.getMessage(),
                color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                style = textStyle_XS,
            )
        }
        // This is an optional trailing slot; the selector fills it with a radio button.
        label?.invoke()
    }
}

/**
 * hidePrices defaults to true, so this card shows only the name unless the caller asks for prices,
 * as ShippingMethodSelectorUniqueItem does.
 */
@Composable
fun ShippingMethodSelected(
    modifier: Modifier = Modifier,
    shipmentMethod: ShipmentMethod,
    hidePrices: Boolean = true,
) {
    TransactionDataSelectorBase(
        title = string(R.string.shipping_method_title),
        subTitle = string(R.string.shipping_method_subtitle),
        modifier = modifier,
    ) {
        ShippingMethodItem(
            method = shipmentMethod,
            hidePrices = hidePrices,
        )
    }
}

@Composable
fun ShippingMethodSelector(
    modifier: Modifier = Modifier,
    shippingMethods: List<ShipmentMethod>,
    selectedShipmentMethod: ShipmentMethodId?,
    partnerName: String,
    description: String?,
    onSelected: (String) -> Unit,
) {
    // A single method skips the radio list, the error description and onSelected entirely. An
    // empty list takes the other branch and draws the title with no rows.
    if (shippingMethods.size == 1) {
        ShippingMethodSelectorUniqueItem(
            method = shippingMethods.first(),
            label = partnerName,
            modifier = modifier,
        )
    } else {
        TransactionDataSelectorBase(
            title = string(R.string.shipping_selector_title),
            subTitle = string(R.string.shipping_method_subtitle),
            modifier = modifier,
            error = description,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Prices are hidden only when every method costs 0f. With prices 3.5 and 0, both
                // rows show a price, and the second one shows the free label.
                val shouldHidePrices = shippingMethods.all { it.price == 0f }

                shippingMethods.forEach { item ->
                    val onClickItem = remember(onSelected, item) { { onSelected(item.id.shipmentName) } }
                    // A null selectedShipmentMethod leaves every radio button unselected.
                    val isSelected = item.id == selectedShipmentMethod
                    ShippingMethodItem(
                        method = item,
                        onClick = onClickItem,
                        hidePrices = shouldHidePrices,
                    ) {
                        val colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.getMAColors().primary,
                            unselectedColor = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
                            disabledColor = MaterialTheme.getMAColors().outline,
                        )
                        RadioButton(
                            selected = isSelected,
                            onClick = onClickItem,
                            colors = colors,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ShippingMethodSelectorUniqueItem(
    modifier: Modifier = Modifier,
    method: ShipmentMethod,
    label: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        ShippingMethodSelected(modifier = Modifier.fillMaxWidth(), shipmentMethod = method, hidePrices = false)
        // Only Correos delivery adds a line naming the partner. If the label is null, it falls
        // back to the anonymous label.
        if (method.id == ShipmentMethodId.CorreosDelivery) {
            Text(
                text = string(
                    R.string.shipping_selector_correos_unique_option_message,
                    label ?: string(R.string.label_anonymous),
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.getMAColors().onSurface,
                style = textStyle_S,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun ShipmentMethod.getMessage(): String {
    // This when has no else, so any new ShipmentMethodId value needs a branch here before the code
    // compiles.
    val msgId = when (id) {
        ShipmentMethodId.HomeDelivery -> R.string.shipping_method_home_delivery
        ShipmentMethodId.HomePickUp -> R.string.shipping_method_home_pickup
        ShipmentMethodId.CorreosDelivery -> R.string.shipping_method_correos_delivery
        ShipmentMethodId.CorreosPickUp -> R.string.shipping_method_correos_pickup
    }
    return string(msgId)
}
