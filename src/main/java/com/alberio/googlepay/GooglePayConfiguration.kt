/*
 * Assembles the JSON requests for the Google Pay API from GooglePayConfigurationValues and creates
 * the payments client for the configured environment. The card payment method lists the allowed
 * networks and auth methods. The payment data request adds the gateway tokenization specification
 * and a transaction info object with the formatted price. The readiness request sends a fresh card
 * method without tokenization. Both request methods put into and return the same baseRequest
 * object, so its keys persist between calls and callers share one instance.
 */
package com.alberio.googlepay

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GooglePayConfiguration(
  private val configurationValues: GooglePayConfigurationValues
) {

  private val baseRequest = JSONObject()
    .put("apiVersion", 2)
    .put("apiVersionMinor", 0)

  private val gatewayTokenizationSpecification = JSONObject().apply {
    put("type", configurationValues.TOKENIZATION_TYPE)
    put(
      "parameters",
      JSONObject(configurationValues.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS)
    )
  }

  private val allowedCardNetworks = JSONArray(configurationValues.SUPPORTED_NETWORKS)
  private val allowedCardAuthMethods = JSONArray(configurationValues.SUPPORTED_METHODS)

  private fun baseCardPaymentMethod(): JSONObject {
    return JSONObject()
      .put("type", "CARD")
      .put("parameters", JSONObject()
        .put("allowedAuthMethods", allowedCardAuthMethods)
        .put("allowedCardNetworks", allowedCardNetworks)
      )
  }

  /**
   * Relies on declaration order: allowedCardNetworks and allowedCardAuthMethods above are already
   * initialized when this initializer calls baseCardPaymentMethod.
   */
  private val cardPaymentMethod = baseCardPaymentMethod().apply {
    put(
      "tokenizationSpecification",
      gatewayTokenizationSpecification
    )
  }

  private val allowedPaymentMethods = JSONArray().apply {
    put(cardPaymentMethod)
  }

  private fun getTransactionInfo(price: String): JSONObject {
    return JSONObject()
      .put("totalPrice", price)
      .put("totalPriceStatus", "FINAL")
      .put("countryCode", configurationValues.COUNTRY_CODE)
      .put("currencyCode", configurationValues.CURRENCY_CODE)
  }

  fun createPaymentsClient(context: Context): PaymentsClient {
    val walletOptions = Wallet.WalletOptions.Builder()
      .setEnvironment(configurationValues.PAYMENTS_ENVIRONMENT).build()
    return Wallet.getPaymentsClient(
      context,
      walletOptions
    )
  }

  /**
   * The price is formatted to two decimals, so 12.5f is sent as "12.50".
   */
  fun getPaymentDataRequest(price: Float): JSONObject {
    return baseRequest
      .put("allowedPaymentMethods", allowedPaymentMethods)
      .put("transactionInfo", getTransactionInfo(price.toStringAsPrice()))
  }

  fun isReadyToPayRequest(): JSONObject? {
    return try {
      baseRequest
        .put(
          "allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())
        )
    } catch (e: JSONException) {
      null
    }
  }
}
