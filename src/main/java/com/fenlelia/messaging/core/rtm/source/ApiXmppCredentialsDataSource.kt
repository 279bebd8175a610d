/*
 * Fetches XMPP credentials for a user through a REST call and exposes them as an Rx Observable of
 * the mapped DTO.
 */
package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.common.data.utils.Mockable

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxObservable

@Mockable
open class ApiXmppCredentialsDataSource(
    private val xmppCredentialsApiRest: XmppCredentialsApiRest
) : XmppCredentialsDataSource {

    private val xmppCredentialsMapper = XmppCredentialsMapper()

    override fun getXmppCredentials(userId: String): Observable<XmppCredentialsDTO> {
        // rxObservable runs the suspending call in a coroutine and emits its one response, which
        // map then converts.
        return rxObservable { send(xmppCredentialsApiRest.getCredentials(userId, RtmCredentialsBody())) }
                .map(xmppCredentialsMapper::map)
    }
}
