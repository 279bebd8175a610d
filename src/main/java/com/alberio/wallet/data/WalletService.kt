package com.alberio.wallet.data

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletService {

    /**
     * Paths without a leading slash resolve against the base URL's path; paths starting with "/"
     * resolve from the host root, so the two kinds can reach different URLs when the base URL has
     * a path.
     */
    @GET("api/v1/users/{userId}")
    suspend fun getWallet(@Path("userId") userId: String): WalletUserHttpResponse

    @POST("api/v1/users/{userId}/kyc-documents")
    suspend fun createKycDocument(
        @Path("userId") userId: String,
        @Body registerHttpRequest: CreateKycDocumentHttpRequest
    )

    @Multipart
    @POST("/api/v1/users/{userId}/kyc-documents/current/pages")
    suspend fun appendDocument(
        @Path("userId") userId: String,
        @Part file: MultipartBody.Part
    )

    /**
     * PUT on the user path creates the wallet user, so repeating it for the same userId targets
     * the same resource.
     */
    @PUT("api/v1/users/{userId}")
    suspend fun createUser(
        @Path("userId") userId: String,
        @Body createWalletUserHttpRequest: CreateWalletUserHttpRequest
    )

    @POST("/api/v1/users/{userId}/kyc-documents/current/request-validation")
    suspend fun submitDocument(@Path("userId") userId: String)

    @PUT("/api/v1/users/{userId}/roles/{role}")
    suspend fun updateRole(
        @Path("userId") userId: String,
        @Path("role") role: String,
        @Body updateRoleHttpRequest: UpdateRoleHttpRequest
    )

    /**
     * The trailing slash is part of the path; the user goes in the body instead of the URL.
     */
    @POST("/api/v1/withdraws/")
    suspend fun withdraw(@Body withdrawHttpRequest: WithdrawHttpRequest)

    /**
     * The link of the strong customer authentication step; its path follows the user resource's other paths.
     */
    @GET("api/v1/users/{userId}/sca-link")
    suspend fun getScaLink(@Path("userId") userId: String): ScaLinkHttpResponse

    /**
     * The wallet's movements, all of them or those of one flow ("IN", "OUT"); the path follows the user resource's
     * other paths.
     */
    @GET("api/v1/users/{userId}/movements")
    suspend fun getMovements(@Path("userId") userId: String, @Query("flow") flow: String?): WalletMovementsHttpResponse
}
