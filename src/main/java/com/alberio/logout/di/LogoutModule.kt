/*
 * Koin module registering the logout use cases as factories, so each injection gets a new instance
 * with its dependencies resolved from the graph.
 */
package com.alberio.logout.di

import android.content.Context
import com.alberio.core.session.ClearSessionDataAction
import com.alberio.logout.ClearSessionDataActionImpl
import com.alberio.logout.LogoutAfterInvalidSessionUseCase
import com.alberio.logout.LogoutUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

public val logoutModule: Module = module {

    factory {
        // Each of the seven arguments is resolved by the type expected at its position, so their
        // order must follow LogoutUseCase's constructor.
        LogoutUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory<ClearSessionDataAction> {
        ClearSessionDataActionImpl(
            logoutUseCase = get(),
            context = (get<Context>())
        )
    }
    factory {
        LogoutAfterInvalidSessionUseCase(
            logoutUseCase = get(),
            navigator = get()
        )
    }
}
