/*
 * Returns, as a Single, the id of the session that AuthenticatedAgent supplies when executing with
 * a session.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import io.reactivex.Single

class GetSessionUserId internal constructor(private val authenticatedAgent: AuthenticatedAgent) {

    operator fun invoke(): Single<String> =
            authenticatedAgent.executeSingleWithSession { Single.just(it.id) }
}
