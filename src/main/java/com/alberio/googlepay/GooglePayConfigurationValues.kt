/*
 * Holds the values that configure Google Pay. The wallet environment and the gateway merchant id
 * both switch on isProEnvironment, while the card networks, auth methods, country, currency and
 * tokenization settings are fixed.
 */
package com.alberio.googlepay

import com.google.android.gms.wallet.WalletConstants

class GooglePayConfigurationValues(
  private val isProEnvironment: Boolean
) {

  val PAYMENTS_ENVIRONMENT: Int = if (isProEnvironment)
    WalletConstants.ENVIRONMENT_PRODUCTION else
    WalletConstants.ENVIRONMENT_TEST

  val SUPPORTED_NETWORKS: List<String> = listOf(
    "MASTERCARD",
    "VISA"
  )

  val SUPPORTED_METHODS: List<String> = listOf(
    "PAN_ONLY",
    "CRYPTOGRAM_3DS"
  )

  val COUNTRY_CODE: String = "ES"
  val CURRENCY_CODE: String = "EUR"
  private val PAYMENT_GATEWAY_TOKENIZATION_NAME: String = "whenthen"
  val TOKENIZATION_TYPE: String = "PAYMENT_GATEWAY"

  private val GATEWAY_MERCHANT_ID: String = if (isProEnvironment)
    "YOUR_GATEWAY_MERCHANT_ID_PROD" else "YOUR_GATEWAY_MERCHANT_ID_TEST"

  /**
   * GooglePayConfiguration turns this map into the parameters object of its
   * tokenizationSpecification, under the keys gateway and gatewayMerchantId.
   */
  val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS: Map<String, String> = mapOf(
    "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
    "gatewayMerchantId" to GATEWAY_MERCHANT_ID
  )
}
