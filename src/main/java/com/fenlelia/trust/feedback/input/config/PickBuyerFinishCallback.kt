package com.fenlelia.trust.feedback.input.config

/**
 * How the pick buyer screen hands its end back to the host: a buyer was picked (with the token of
 * the trade created for them), the leads list was empty, or the user said the buyer is not listed.
 */
interface PickBuyerFinishCallback {
    fun onUserPicked(userToken: String?)

    fun onEmptyListCancelled()

    fun onUserIsNotInListCancelled()
}
