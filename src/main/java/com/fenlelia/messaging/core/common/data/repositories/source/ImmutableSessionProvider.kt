/*
 * Supplies a session built from the constructor's user id and token, returning a new instance with
 * those values on every call.
 */
package com.fenlelia.messaging.core.common.data.repositories.source

import com.fenlelia.messaging.core.common.data.base.session.SessionProvider

internal class ImmutableSessionProvider(private val userId: String, private val token: String?) : SessionProvider {
    override suspend fun provideSession() = ImmutableSessionMessaging(userId, token)
}
