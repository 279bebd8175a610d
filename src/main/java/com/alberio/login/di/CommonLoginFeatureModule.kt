/*
 * The login feature's Koin modules as one group: the login domain, the user services and the
 * login, sign-up, password and session-id screens' modules, and the login launcher's.
 */
package com.alberio.login.di

import com.alberio.login.forgottenPassword.di.forgottenPasswordModule
import com.alberio.login.generateSessionId.di.GenerateSessionIdModule
import com.alberio.login.launcher.di.loginSignUpLauncherModule
import com.alberio.login.resetPassword.di.ResetPasswordModule
import com.alberio.login.signinEmail.di.SignInEmailModule
import com.alberio.login.signinEmail.login.di.loginUiModule
import com.alberio.login.signinEmail.signup.di.signUpModule
import com.alberio.user.di.userModule
import org.koin.core.module.Module

object CommonLoginFeatureModule {
    fun get(): List<Module> = listOf(
        loginDomainModule,
        userModule,
        loginUiModule,
        forgottenPasswordModule,
        ResetPasswordModule.get(),
        GenerateSessionIdModule.get(),
        SignInEmailModule.get(),
        signUpModule,
        loginSignUpLauncherModule,
    )
}
