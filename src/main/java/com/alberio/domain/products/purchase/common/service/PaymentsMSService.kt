/*
 * Declares the Retrofit endpoints of the payments service, with RxJava return types except the
 * pay-per-ad call, which is a suspend function. Paths are relative, so the base URL comes from
 * whoever builds the service, and the path placeholders are filled from the userId and
 * transactionId arguments.
 */
package com.alberio.domain.products.purchase.common.service

import com.alberio.domain.products.purchase.common.request.BackgroundPurchaseRequest
import com.alberio.domain.products.purchase.common.request.GetPayPerAdProductRequest
import com.alberio.domain.products.purchase.common.request.RedeemPurchaseRequest
import com.alberio.domain.products.purchase.common.response.GetCreditProductsResponse
import com.alberio.domain.products.purchase.common.response.GetPayPerAdProductResponse
import com.alberio.domain.products.purchase.common.response.UserPurchaseApiResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentsMSService {
    @GET("v1/users/{userId}/purchases")
    fun getPurchases(@Path("userId") userId: String): Single<List<UserPurchaseApiResponse>>

    @POST("v2/purchases")
    fun getCreditProducts(): Single<GetCreditProductsResponse>

    /**
     * Completes when the server answers with a success status and errors otherwise, since no body
     * is read.
     */
    @PUT("v2/purchases/{transactionId}")
    fun redeemPurchase(
        @Path("transactionId") transactionId: String,
        @retrofit2.http.Body redeemPurchaseRequest: RedeemPurchaseRequest
    ): Completable

    /**
     * Wrapping the answer in Response means an error status does not fail the Single, so callers
     * must read the status code themselves.
     */
    @POST("v2/verify/purchases/background/android")
    fun redeemPurchaseInBackground(@Body purchase: BackgroundPurchaseRequest): Single<Response<Void>>

    /**
     * Opens the transaction that activates one ad: the answer's id is the transaction, its product
     * the store product to pay.
     */
    @POST("v2/purchases/pay-per-ad")
    suspend fun getPayPerAdProduct(@Body request: GetPayPerAdProductRequest): GetPayPerAdProductResponse
}
