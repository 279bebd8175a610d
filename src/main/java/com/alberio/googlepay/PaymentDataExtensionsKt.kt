/*
 * Pulls the payment token out of the PaymentData JSON at paymentMethodData.tokenizationData.token.
 * If a key is missing, getJSONObject or getString throws JSONException.
 */
@file:JvmName("PaymentDataExtensionsKt")

package com.alberio.googlepay

import com.google.android.gms.wallet.PaymentData
import org.json.JSONObject

fun PaymentData.token(): String {
  val paymentMethodData =
    JSONObject(this.toJson()).getJSONObject("paymentMethodData")
  val paymentData = paymentMethodData.getJSONObject("tokenizationData")
  return paymentData.getString("token")
}
