/*
 * Update task that overwrites the session's MS token with an empty string.
 */
package com.alberio.user.worker

import com.alberio.core.session.SessionRepository
import com.alberio.worker.task.OnAppUpdateTask
import io.reactivex.rxjava3.core.Completable

class ClearMSAuthenticationCookieOnAppUpdateTask(
    private val sessionRepository: SessionRepository
) : OnAppUpdateTask {

    /**
     * fromAction defers the write until subscription, so building the task changes nothing.
     */
    override fun run(): Completable = Completable.fromAction { sessionRepository.putMSToken("") }
}
