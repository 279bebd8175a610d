/*
 * Retrofit interface for the payment backend; each call is a suspend function whose transaction id
 * fills the {transactionId} path placeholder. getPayin reads a payin, preauthorize sends a payment
 * method id, and three direct-payment PUTs pay by card, Klarna or Google Pay, all sharing
 * DirectPaymentRequestResponse.
 */
package com.alberio.paymentDelivery.payment

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

public interface PaymentService {

    /**
     * The parameter is named offerId, but Retrofit puts its value into {transactionId}, so callers
     * must pass the transaction id.
     */
    @GET("/api/v1/transactions/{transactionId}/payin")
    public suspend fun getPayin(
        @Path("transactionId") offerId: String
    ): PayInHttpResponse

    @PUT("/api/v1/transactions/{transactionId}/preauthorize")
    public suspend fun preauthorize(
        @Path("transactionId") offerId: String,
        @Body preauthorizeRequestBody: PreauthorizeRequestBody
    ): PreauthorizeRequestResponse

    /**
     * The card body sends its paymentMethodId under the JSON key cardId.
     */
    @PUT("/api/v1/transactions/{transactionId}/direct-payments/card")
    public suspend fun directPayment(
        @Path("transactionId") offerId: String,
        @Body directPaymentCardRequestBody: DirectPaymentCardRequestBody
    ): DirectPaymentRequestResponse

    @PUT("/api/v1/transactions/{transactionId}/direct-payments/klarna")
    public suspend fun directPaymentWithKlarna(
        @Path("transactionId") offerId: String,
        @Body directPaymentKlarnaRequestBody: DirectPaymentKlarnaRequestBody
    ): DirectPaymentRequestResponse

    @PUT("/api/v1/transactions/{transactionId}/direct-payments/googlepay")
    public suspend fun directPaymentWithGooglePay(
        @Path("transactionId") offerId: String,
        @Body directPaymentGooglePayRequestBody: DirectPaymentGooglePayRequestBody
    ): DirectPaymentRequestResponse
}
