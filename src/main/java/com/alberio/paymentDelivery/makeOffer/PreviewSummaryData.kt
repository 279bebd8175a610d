/*
 * Groups the data a preview summary needs into one immutable value: the order preview, ad info,
 * predefined address, a public profile, the available shipment methods and the user's payment
 * methods. Every field is non-null, so all six parts must be loaded before an instance can be
 * built. As a data class it also gets value equality and copy.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.address.PredefinedAddress
import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.UserPaymentMethods
import com.alberio.profile.data.PublicProfile

data class PreviewSummaryData(
    val orderPreview: OrderPreview,
    val ad: ShippingAdInfo,
    val predefinedAddress: PredefinedAddress,
    val publicProfile: PublicProfile,
    val availableShipmentMethods: AvailableShipmentMethods,
    val paymentMethods: UserPaymentMethods
)
