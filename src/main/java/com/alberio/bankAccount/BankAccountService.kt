/*
 * Declares Retrofit endpoints for a user's bank accounts, all suspending and scoped by user id in
 * the path.
 */
package com.alberio.bankAccount

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BankAccountService {

    /**
     * Returns the stored account, from which the repository takes the new id.
     */
    @POST("v1/users/{userId}/bank-accounts")
    suspend fun addBankAccount(
        @Path("userId") userId: String,
        @Body bankAccount: BankAccountDTO
    ): BankAccountDTO

    /**
     * Listing uses the v2 path, unlike the v1 mutations, and returns a wrapper holding the
     * accounts list.
     */
    @GET("v2/users/{userId}/bank-accounts")
    suspend fun getBankAccounts(
        @Path("userId") userId: String
    ): GetBankAccountsHttpResponse

    /**
     * Returns no body, so callers know only the id they removed.
     */
    @DELETE("v1/users/{userId}/bank-accounts/{bankAccountId}")
    suspend fun deleteBankAccount(
        @Path("userId") userId: String,
        @Path("bankAccountId") bankAccountId: String
    )

    /**
     * The account id travels in the path while the body carries the new name and IBAN.
     */
    @PUT("v1/users/{userId}/bank-accounts/{bankAccountId}")
    suspend fun editBankAccount(
        @Path("userId") userId: String,
        @Path("bankAccountId") bankAccountId: String,
        @Body bankAccount: BankAccountDTO
    ): BankAccountDTO
}
