/*
 * Wraps the login result. Both getters throw IllegalArgumentException when their part is null.
 */
package com.alberio.login.services

data class LoginV3Response(
    private var user: LoginUser? = null,
    private var session: LoginSession? = null
) {

    fun getToken(): String = requireNotNull(session).apiToken
    fun getUserId(): String? = requireNotNull(user).id

}
