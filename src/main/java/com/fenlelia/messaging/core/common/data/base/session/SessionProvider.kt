/*
 * Suspending source of the current session, awaited from a coroutine.
 */
package com.fenlelia.messaging.core.common.data.base.session

interface SessionProvider {
    suspend fun provideSession(): SessionMessaging
}
