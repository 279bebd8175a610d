/*
 * Retrofit endpoints that return Rx Singles for a user's account, one for the latest credit
 * transactions and one for the current credit balance, each keyed by the user id in the path.
 */
package com.alberio.domain.products.common.service

import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.credits.response.ApiCreditMovement
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductsGatewayService {

    @GET("v1/accounts/{userId}/transactions/latest")
    fun getCreditMovements(@Path("userId") userId: String): Single<List<ApiCreditMovement>>

    @GET("v2/accounts/{userId}/balance")
    fun getUserCreditBalance(@Path("userId") userId: String): Single<CreditBalance>

}
