/*
 * Session made of an id and an optional token; hasToken is false when the token is null, empty or
 * only whitespace.
 */
package com.fenlelia.messaging.core.common.data.base.session

interface SessionMessaging {
    val id: String
    val token: String?
    val hasToken: Boolean
        get() = !token.isNullOrBlank()
}
