/*
 * Tells Koin how to build the forgotten-password presenter, taking its three dependencies from the
 * container.
 */
package com.alberio.login.forgottenPassword.di

import com.alberio.core.session.SessionRepository
import com.alberio.login.LoginRepository
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

val forgottenPasswordModule: Module = module {
    // Because this is a factory, each request creates a new presenter, so every activity instance
    // gets its own.
    factory {
        ForgottenPasswordPresenter(
            loginRepository = get<LoginRepository>(),
            sessionRepository = get<SessionRepository>(),
            trackingDispatcher = get<TrackingDispatcher>()
        )
    }
}
