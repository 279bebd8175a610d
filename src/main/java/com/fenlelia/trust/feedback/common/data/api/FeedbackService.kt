/*
 * Declares the Retrofit calls to the feedback API. Each endpoint takes its full address via @Url,
 * so callers resolve a HAL link first and pass the result in. Because these are suspend functions,
 * a non-2xx response is thrown as HttpException instead of being returned.
 */
package com.fenlelia.trust.feedback.common.data.api

import com.fenlelia.trust.common.core.data.api.hal.HalModel
import com.fenlelia.trust.feedback.input.data.api.models.AnswersList
import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeRequestModel
import com.fenlelia.trust.feedback.input.data.api.models.CreateTradeResponseModel
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.UserLeadResponseModel
import com.fenlelia.trust.feedback.output.data.api.model.Participant

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Service to access the Trust Feedback API.
 */
interface FeedbackService {

    @POST
    suspend fun createTrade(
        @Url url: String?,
        @HeaderMap authHeader: Map<String, String>,
        @Body body: CreateTradeRequestModel,
    ): CreateTradeResponseModel

    /**
     * When currentUserId is null, Retrofit omits the X-Connected-User header entirely.
     */
    @GET
    suspend fun getParticipants(
        @Url url: String?,
        @Header("X-Connected-User") currentUserId: String?
    ): List<Participant>

    @GET
    suspend fun getQuestions(
        @Url url: String?,
        @HeaderMap authHeader: Map<String, String>
    ): QuestionsList

    @GET
    suspend fun getLeads(
        @Url url: String?,
        @HeaderMap authHeader: Map<String, String>
    ): List<UserLeadResponseModel>

    /**
     * This call posts the answers and parses the response body as a QuestionsList.
     */
    @POST
    suspend fun submitFeedback(
        @Url url: String?,
        @HeaderMap authHeader: Map<String, String>,
        @Body feedback: AnswersList
    ): QuestionsList

    /**
     * This call returns the HAL document whose links TrustApiUtils expands into endpoint URLs.
     */
    @GET
    suspend fun getServiceRoot(@Url url: String): HalModel

}
