package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

/**
 * Request containing the reply written by the user.
 * @property tradeId is the id of the trade being replied to.
 * @property externalUserId is the external identifier of the user.
 * @property reply is the message written by the user.
 */
data class FeedbackReplyRequest(
  @SerializedName("tradeId")
  val tradeId: Int,
  @SerializedName("externalUserId")
  val externalUserId: String,
  @SerializedName("reply")
  val reply: String
)
