/*
 * Retrofit declaration of the payment-methods REST endpoints, each scoped under a user id in the
 * path. Cards are added, fetched and deleted under the cards sub-path. Listing and setting the
 * default work one level up, on payment-methods.
 */
package com.alberio.paymentMethods

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentMethodsService {
    @POST("api/v1/users/{userId}/payment-methods/cards")
    suspend fun addCard(
        @Path("userId") userId: String,
        @Body card: CardRegistrationDto,
    ): PaymentMethodDto

    /**
     * Has no response body. The call suspends until the server answers.
     */
    @DELETE("api/v1/users/{userId}/payment-methods/cards/{cardId}")
    suspend fun deleteCard(
        @Path("userId") userId: String,
        @Path("cardId") cardId: String,
    )

    @GET("api/v1/users/{userId}/payment-methods/cards/{cardId}")
    suspend fun getCard(
        @Path("userId") userId: String,
        @Path("cardId") cardId: String,
    ): PaymentMethodDto

    @GET("api/v1/users/{userId}/payment-methods")
    suspend fun getPaymentMethods(
        @Path("userId") userId: String,
    ): GetPaymentMethodsResponse

    /**
     * Sends the flag as a JSON body rather than in the path.
     */
    @PUT("api/v1/users/{userId}/payment-methods/{paymentMethodId}/default")
    suspend fun setDefault(
        @Path("userId") userId: String,
        @Path("paymentMethodId") paymentMethodId: String,
        @Body setDefaultDto: SetDefaultDto,
    )
}
