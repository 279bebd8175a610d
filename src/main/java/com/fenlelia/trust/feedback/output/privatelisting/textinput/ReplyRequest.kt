package com.fenlelia.trust.feedback.output.privatelisting.textinput

/** A reply as the reply presenter builds it: the text that the rated user writes. */
internal data class ReplyRequest(val reply: String)
