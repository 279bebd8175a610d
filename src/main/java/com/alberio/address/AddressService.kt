/*
 * Retrofit endpoints for one user's addresses. The list uses v2 and an RxJava Single, while writes
 * use v1 suspend calls.
 */
package com.alberio.address

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface AddressService {

    @GET("v2/users/{userId}/addresses")
    fun getAddressList(@Path("userId") userId: String): Single<GetUserAddressesResponse>

    @POST("v1/users/{userId}/addresses")
    suspend fun createAddress(@Path("userId") userId: String, @Body address: AddressDto): AddressDto

    @PUT("v1/users/{userId}/addresses/{addressId}")
    suspend fun updateAddress(@Path("userId") userId: String, @Path("addressId") addressId: String, @Body address: AddressDto)

    @DELETE("v1/users/{userId}/addresses/{addressId}")
    suspend fun deleteAddress(@Path("userId") userId: String, @Path("addressId") addressId: String)
}
