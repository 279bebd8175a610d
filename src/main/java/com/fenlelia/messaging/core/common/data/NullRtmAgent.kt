/*
 * Stands in as an RtmAgent that sends nothing, doing nothing on login and reporting success
 * through immediate true values for logout and for starting or stopping typing.
 */
package com.fenlelia.messaging.core.common.data

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

class NullRtmAgent : RtmAgent {
    override fun onLogin() {}

    override fun onLogout(): Observable<Boolean> {
        return Observable.just(true)
    }

    override fun sendStartTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }

    override fun sendStopTyping(request: ConversationRequest): Single<Boolean> {
        return Single.just(true)
    }
}
