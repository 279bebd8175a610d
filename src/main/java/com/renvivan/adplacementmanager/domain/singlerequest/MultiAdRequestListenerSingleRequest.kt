/*
 * Bridges the SDK's multi ad request callbacks to an RxJava Single. Completion emits the wrapped
 * SingleRequest, and failure emits a RequestFailedException carrying the result code. The emitter
 * is assigned later by the request's load. Callbacks that arrive while it is still null, or after
 * it is disposed, are dropped.
 */
package com.renvivan.adplacementmanager.domain.singlerequest

import com.appnexus.opensdk.ResultCode
import com.appnexus.opensdk.mar.MultiAdRequestListener
import com.renvivan.adplacementmanager.domain.singlerequest.error.RequestFailedException

import io.reactivex.rxjava3.core.SingleEmitter

class MultiAdRequestListenerSingleRequest(
    private val singleRequestWithNewAd: SingleRequest,
    var singleEmitter: SingleEmitter<SingleRequest>? = null
) : MultiAdRequestListener {
    override fun onMultiAdRequestCompleted() {
        singleEmitter?.apply {
            if (!isDisposed) {
                onSuccess(singleRequestWithNewAd)
            }
        }
    }

    override fun onMultiAdRequestFailed(code: ResultCode) {
        singleEmitter?.apply {
            if (!isDisposed) {
                onError(RequestFailedException("request failed: $code"))
            }
        }
    }

}
