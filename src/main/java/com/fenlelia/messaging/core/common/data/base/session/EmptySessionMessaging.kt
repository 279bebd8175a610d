/*
 * Session with an empty id and a null token, so the inherited hasToken is always false.
 */
package com.fenlelia.messaging.core.common.data.base.session

object EmptySessionMessaging : SessionMessaging {
    override val id: String = ""
    override val token: String? = null
}
