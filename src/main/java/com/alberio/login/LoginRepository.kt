/*
 * Forwards password-reminder requests for an email to the login service, returning its Completable
 * unchanged.
 */
package com.alberio.login

import com.alberio.login.services.LoginService
import io.reactivex.rxjava3.core.Completable

class LoginRepository(
    private val loginService: LoginService
) {

    fun rememberPassword(email: String): Completable {
        return loginService.rememberPassword(email = email)
    }
}
