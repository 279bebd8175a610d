/*
 * Builds the feedback SDK's networking objects on top of a shared TrustConfig. It merges caller
 * headers with tracking headers, then wires Gson, an OkHttp client that stamps those headers on
 * requests, and a Retrofit instance rooted at the feedback base URL. The services and the public
 * feedback repository are layered on that Retrofit instance. Every singleton is lazy and built
 * once on first access, so reading publicFeedbackRepository first also builds, in turn,
 * feedbackService, retrofit, gson and trustApiUtils.
 */
package com.fenlelia.trust.feedback.common.config

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.data.api.repository.Repository
import com.fenlelia.trust.feedback.common.data.api.FeedbackService
import com.fenlelia.trust.feedback.common.data.api.PublicFeedbackService
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.output.data.api.PublicFeedbackApiDataSourceRead
import com.fenlelia.trust.feedback.output.data.api.model.Participant
import com.fenlelia.trust.feedback.output.privatelisting.textinput.ApiRequests
import com.fenlelia.trust.feedback.output.privatelisting.textinput.FeedbackWriteService
import com.fenlelia.trust.feedback.output.privatelisting.textinput.ReplyApiDataSourceWrite
import com.fenlelia.trust.feedback.output.privatelisting.textinput.ReportApiDataSourceWrite
import com.google.gson.Gson

import java.net.URL

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * Internal configuration for the Trust Feedback SDK.
 *
 * Similar to TrustConfig.kt, use this class for all feedback-related singletons, http headers
 * and configurations.
 *
 * Do not make the constructor public.
 *
 * In case of needing to store API attributes, declare them as val and pass them as constructor attributes.
 *
 * @param trustConfig General configuration of the SDK.
 * @param feedbackApiUrl Base URL of the API for Feedback.
 * @param feedbackHeaders Extra HTTP headers for the Feedback API.
 *
 */
class TrustFeedbackConfig(
    trustConfig: TrustConfig,
    val feedbackApiUrl: URL,
    feedbackHeaders: Map<String, String>? = null
) {

    // 1. Define here the configuration parameters needed.
    //     Read them from parameters and compute/interpret them if needed.
    //     Keep original parameters without transformations as much as possible.

    val headers = (feedbackHeaders ?: mapOf()) + trustConfig.trackingHeaders()

    // 2. Singletons: use lazy to instantiate when needed and just once

    val gson: Gson by lazy {
        trustConfig.createGson()
    }

    /**
     * Create the retrofit service.
     *
     * Append [headers] to every request.
     */
    private val retrofit by lazy {
        // newBuilder copies the shared client's settings into a new builder, so the interceptor is
        // attached only to this copy and the shared okHttpClient is left unchanged.
        val client = trustConfig.okHttpClient.newBuilder()
            .addNetworkInterceptor(object : Interceptor {
                // As a network interceptor it runs once per actual network call, so follow-up
                // requests such as redirects also receive the headers.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                        .newBuilder()
                    // In headers, tracking headers win over caller headers with the same key,
                    // because the right-hand map of + overrides. addHeader appends rather than
                    // replaces, so a header already set by a @HeaderMap parameter keeps its value
                    // and gains a second line.
                    for (entry in headers.entries) {
                        request.addHeader(entry.key, entry.value)
                    }
                    return chain.proceed(request.build())
                }
            })
            .build()
        // Retrofit rejects a base URL whose path lacks a trailing slash, so withEndingSlash turns
        // ".../api" into ".../api/" and leaves ".../api/" as it is.
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(feedbackApiUrl.toString().withEndingSlash())
            .build()
    }

    val feedbackService: FeedbackService by lazy {
        retrofit.create<FeedbackService>()
    }

    val trustApiUtils: TrustApiUtils by lazy {
        // This gets the raw URL string without the added slash and uses it to fetch the HAL
        // service root.
        TrustApiUtils(feedbackApiUrl.toString(), feedbackService)
    }

    // 3. Outgoing attributes: keep singletons as a lazy property.


    val publicFeedbackRepository: Repository<String, List<Participant>>  by lazy {
        // Participant reads go through an auth lookup built from authCallback and
        // PublicFeedbackService, keyed by a String.
        Repository(
            PublicFeedbackApiDataSourceRead(
            GetUserAuthUseCase(trustConfig.authCallback),
            PublicFeedbackService(
                feedbackService,
                trustApiUtils
            )
        )
        )
    }

    private val writeRequests by lazy { ApiRequests(GetUserAuthUseCase(trustConfig.authCallback)) }

    private val feedbackWriteService: FeedbackWriteService by lazy { retrofit.create<FeedbackWriteService>() }

    internal val reportDataSourceWrite by lazy { ReportApiDataSourceWrite(writeRequests, trustApiUtils, feedbackWriteService) }

    internal val replyApiDataSourceWrite by lazy { ReplyApiDataSourceWrite(writeRequests, trustApiUtils, feedbackWriteService) }

    // 5. Private helpers

    private fun String.withEndingSlash() = if (this.last() != '/') "$this/" else this
}
