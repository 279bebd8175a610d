/*
 * Resolves the logged-in user's id from the session provider.
 */
package com.fenlelia.messaging.core.common.data.usecase

import com.fenlelia.messaging.core.common.data.base.session.SessionProvider
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException

class GetUserIdUseCase internal constructor(private val sessionProvider: SessionProvider) {

    suspend operator fun invoke(): String {
        // A missing session, a null id and an empty id all end in LoginRequiredException.
        return sessionProvider.provideSession()?.id?.takeIf { it.isNotEmpty() }
            ?: throw LoginRequiredException
    }
}
