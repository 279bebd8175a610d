/*
 * Assembles the global error handlers from instances given to the constructor and returns them as
 * one ordered list. Nothing is resolved when provide runs, so every call returns the same handler
 * objects.
 */
package com.alberio.application

import com.alberio.core.errors.ErrorHandler
import com.alberio.core.errors.GlobalErrorHandlersFactory
import com.alberio.core.errors.handlers.GenericErrorHandler
import com.alberio.core.errors.handlers.NetworkErrorHandler
import com.alberio.core.invalidVersion.InvalidVersionErrorHandler
import com.alberio.errors.ServerErrorHandler
import com.alberio.features.common.ads.error.AdResourceErrorHandler
import com.alberio.invalidAuth.AuthRequiredErrorHandler
import com.alberio.login.signinEmail.login.ui.LoginErrorHandler
import com.alberio.maintenance.BackendMaintenanceErrorHandler

/**
 * All eight handlers arrive through the constructor, so whatever builds this class must supply
 * each one.
 */
class GlobalErrorHandlersFactoryImpl(
    private val networkErrorHandler: NetworkErrorHandler,
    private val genericErrorHandler: GenericErrorHandler,
    private val backendMaintenanceErrorHandler: BackendMaintenanceErrorHandler,
    private val invalidAuthErrorHandler: AuthRequiredErrorHandler,
    private val invalidVersionErrorHandler: InvalidVersionErrorHandler,
    private val adResourceErrorHandler: AdResourceErrorHandler,
    private val serverErrorHandler: ServerErrorHandler,
    private val loginErrorHandler: LoginErrorHandler,
) : GlobalErrorHandlersFactory {

    override fun provide(): List<ErrorHandler> {
        // Handlers for narrower cases, such as ad resources, login and invalid version, come
        // before the network, server and generic ones, and the returned list keeps the order
        // written here.
        return listOf(
            adResourceErrorHandler,
            loginErrorHandler,
            invalidVersionErrorHandler,
            invalidAuthErrorHandler,
            backendMaintenanceErrorHandler,
            networkErrorHandler,
            serverErrorHandler,
            genericErrorHandler // always last
        )
    }
}
