package com.fenlelia.trust.feedback.output.privatelisting.textinput

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** The feedback API's writes of the private listing, each at the URL of its service root link. */
internal interface FeedbackWriteService {
    @POST
    suspend fun report(@Url url: String, @HeaderMap authHeader: Map<String, String>, @Body request: ReportFeedbackRequest)

    @POST
    suspend fun reply(@Url url: String, @HeaderMap authHeader: Map<String, String>, @Body request: FeedbackReplyRequest)
}
