package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.repository.datasource.DataSourceWrite
import com.fenlelia.trust.feedback.common.data.api.FeedbackUrls
import com.fenlelia.trust.feedback.common.data.api.TrustApiUtils
import com.fenlelia.trust.feedback.common.data.api.makeAuthorizationHeader

/** Sends the signed-in user's reply to the feedback they received on a trade. */
internal class ReplyApiDataSourceWrite(
    private val requests: ApiRequests,
    private val trustApiUtils: TrustApiUtils,
    private val service: FeedbackWriteService,
) : DataSourceWrite<Int, ReplyRequest> {

    override fun put(tradeId: Int, request: ReplyRequest, onFailure: (Exception) -> Unit, onComplete: () -> Unit): String =
        requests.launch(onFailure, onComplete) { user ->
            service.reply(
                trustApiUtils.getUrl(FeedbackUrls.REPLY_FEEDBACK),
                makeAuthorizationHeader(user.authToken),
                FeedbackReplyRequest(tradeId, user.sdrn, request.reply)
            )
        }

    override fun cancel(requestId: String) = requests.cancel(requestId)
}
