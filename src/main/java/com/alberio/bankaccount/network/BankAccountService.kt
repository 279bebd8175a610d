/*
 * Retrofit interface for a user's bank accounts: list, add, edit and delete, all suspend calls
 * scoped by the user id in the path. Add and edit send a BankAccountDto body plus an optional
 * two-factor code header and get the stored account back.
 */
package com.alberio.bankaccount.network

import com.alberio.bankaccount.model.BankAccountDto
import com.alberio.bankaccount.model.BankAccountListDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BankAccountService {
    @GET("api/v1/users/{userId}/bank-accounts")
    suspend fun getBankAccounts(@Path("userId") userId: String): BankAccountListDto

    /**
     * Returns nothing on success; with suspend functions Retrofit throws an HttpException for any
     * non-2xx response.
     */
    @DELETE("api/v1/users/{userId}/bank-accounts/{bankAccountId}")
    suspend fun deleteBankAccount(
        @Path("userId") userId: String,
        @Path("bankAccountId") bankAccountId: String,
    )

    /**
     * Retrofit leaves out a header whose value is null, so a missing code sends no X-MA-2FA-code
     * header.
     */
    @POST("api/v1/users/{userId}/bank-accounts")
    suspend fun addBankAccount(
        @Header("X-MA-2FA-code") code: String?,
        @Path("userId") userId: String,
        @Body bankAccount: BankAccountDto,
    ): BankAccountDto

    /**
     * Both the path and the body identify the account; the path id is the one that picks the
     * resource.
     */
    @PUT("api/v1/users/{userId}/bank-accounts/{bankAccountId}")
    suspend fun editBankAccount(
        @Header("X-MA-2FA-code") code: String?,
        @Path("userId") userId: String,
        @Path("bankAccountId") bankAccountId: String,
        @Body bankAccount: BankAccountDto,
    ): BankAccountDto
}
