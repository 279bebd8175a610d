/*
 * Converts a list of shipment methods into the summary view model for the offer detail step,
 * passing the selected method and partner name through unchanged. Each method becomes an item
 * keyed by its shipment name, titled by its own name and described by a string resource picked
 * from its id.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodItemViewModel
import com.alberio.paymentDelivery.steps.common.SummaryShippingMethodViewModel

object ShippingMethodsViewModelMapper {

  /**
   * Because the when is used as an expression, it must cover every ShipmentMethodId, so a new id
   * needs its own resource branch here.
   */
  private fun ShipmentMethodId.getMessage(): TextValue {
    return (
      when (this) {
        ShipmentMethodId.HOME_DELIVERY -> R.string.shipping_method_home_delivery
        ShipmentMethodId.HOME_PICKUP -> R.string.shipping_method_home_pickup
        ShipmentMethodId.CORREOS_DELIVERY -> R.string.shipping_method_correos_delivery
        ShipmentMethodId.CORREOS_PICKUP -> R.string.shipping_method_correos_pickup
      }
    ).toTextValue()
  }

  /**
   * map keeps the input order, and an empty list yields a view model with no items.
   */
  fun mapFromShipmentMethod(
    shipmentMethod: List<ShipmentMethod>,
    selectedShipmentMethod: String?,
    partnerName: String?
  ): SummaryShippingMethodViewModel {
    return SummaryShippingMethodViewModel(
      shipmentMethod.map {
        method ->
          method.toSummaryShippingMethodItemViewModel()
      },
      selectedShipmentMethod,
      partnerName
    )
  }

  fun ShipmentMethod.toSummaryShippingMethodItemViewModel(): SummaryShippingMethodItemViewModel {
    // The fifth argument is always null here, while the image URL and price pass straight from the
    // method.
    return SummaryShippingMethodItemViewModel(
      id.shipmentName,
      name.toTextValue(),
      id.getMessage(),
      imageUrl,
      null,
      price
    )
  }
}
