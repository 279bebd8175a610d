/*
 * Supplies XMPP credentials for a user id, with clear and populate doing nothing by default.
 */
package com.fenlelia.messaging.core.rtm.source

import io.reactivex.Observable

interface XmppCredentialsDataSource {
    fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO>

    fun clear() {}

    fun populate(credentialsDTO: XmppCredentialsDTO) {}
}
