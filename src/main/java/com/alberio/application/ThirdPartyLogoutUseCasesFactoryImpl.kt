/*
 * Lists the extra actions run at logout: signing out of Google Sign-In, preventing automatic
 * sign-in, and clearing recent and current searches. Each one is resolved from Koin when provide
 * is called.
 */
package com.alberio.application

import com.alberio.core.logout.ThirdPartyLogoutUseCase
import com.alberio.domain.search.saved.local.logout.ClearCurrentSearchOnLogout
import com.alberio.domain.search.saved.local.logout.ClearRecentSearchesOnLogout
import com.alberio.login.launcher.LogoutFromGoogleSignInUseCase
import com.alberio.login.smartlock.PreventSmartLockAutoSignInUseCase
import com.alberio.logout.ThirdPartyLogoutUseCasesFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ThirdPartyLogoutUseCasesFactoryImpl : ThirdPartyLogoutUseCasesFactory, KoinComponent {

    /**
     * If any entry has no Koin definition, get throws and the whole list fails.
     */
    override fun provide(): List<ThirdPartyLogoutUseCase> = listOf(
        get<LogoutFromGoogleSignInUseCase>(),
        get<PreventSmartLockAutoSignInUseCase>(),
        get<ClearRecentSearchesOnLogout>(),
        get<ClearCurrentSearchOnLogout>(),
    )
}
