package com.fenlelia.messaging.core.rtm.repository

import com.fenlelia.messaging.core.rtm.source.XmppCredentialsDTO
import com.fenlelia.messaging.core.rtm.source.XmppCredentialsDataSource
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The real-time channel's credentials: the stored ones while they last, otherwise the server's,
 * stored when the server marks them as cacheable.
 */
class XmppCredentialsRepository(
    private val source: XmppCredentialsDataSource,
    private val apiSource: XmppCredentialsDataSource,
) {
    suspend fun getCredentials(userId: String): XmppCredentialsDTO =
        source.getXmppCredentials(userId)
            .switchIfEmpty(
                apiSource.getXmppCredentials(userId).doOnNext { if (it.isCached) source.populate(it) }
            )
            .awaitFirst()

    fun clear() = source.clear()
}
