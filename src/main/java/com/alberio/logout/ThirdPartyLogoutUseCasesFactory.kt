/*
 * Contract for supplying the list of third-party logout use cases.
 */
package com.alberio.logout

import com.alberio.core.logout.ThirdPartyLogoutUseCase

public interface ThirdPartyLogoutUseCasesFactory {
    public fun provide(): List<ThirdPartyLogoutUseCase>
}
