package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.repository.datasource.DataSourceWrite
import com.fenlelia.trust.feedback.common.data.api.FeedbackUrls
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.common.data.api.makeAuthorizationHeader

/** Sends a report of a feedback, or of a feedback's reply, as the signed-in user. */
internal class ReportApiDataSourceWrite(
    private val requests: ApiRequests,
    private val trustApiUtils: TrustApiUtils,
    private val service: FeedbackWriteService,
) : DataSourceWrite<Int, ReportRequest> {

    override fun put(id: Int, request: ReportRequest, onFailure: (Exception) -> Unit, onComplete: () -> Unit): String =
        requests.launch(onFailure, onComplete) { user ->
            val link = if (request.type == TrustSendTextView.Type.REPORT_FEEDBACK_REPLY) FeedbackUrls.REPORT_REPLY else FeedbackUrls.REPORT_FEEDBACK
            service.report(
                trustApiUtils.getUrl(link),
                makeAuthorizationHeader(user.authToken),
                ReportFeedbackRequest(id, user.sdrn, request.reason, request.reasonDetail)
            )
        }

    override fun cancel(requestId: String) = requests.cancel(requestId)
}
