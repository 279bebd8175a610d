/*
 * Alert operations whose default bodies do nothing, so implementers override only the calls they
 * support.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.conversationalert

import androidx.annotation.WorkerThread
import io.reactivex.Observable

interface ConversationAlertDataSource {

    @WorkerThread
    fun populateConversationAlert(conversationId: String, alertId: String) {}

    /**
     * By default this returns an empty Observable, which completes without emitting a Boolean.
     */
    fun deleteAlert(userId: String, conversationId: String, alertId: String): Observable<Boolean> {
        return Observable.empty()
    }
}
