/*
 * A single-method contract that runs a login as a Completable that either completes or signals an
 * error.
 */
package com.alberio.login.signinEmail.login

import com.alberio.user.LoginInfo
import io.reactivex.rxjava3.core.Completable

fun interface LoginUseCaseInterface {
    fun execute(loginInfo: LoginInfo): Completable
}
