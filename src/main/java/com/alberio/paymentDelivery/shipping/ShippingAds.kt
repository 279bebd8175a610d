/*
 * Wrapper whose JSON key ads holds a list of ShippingAdData entries.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class ShippingAds(@SerializedName("ads") val ads: List<ShippingAdData>)
