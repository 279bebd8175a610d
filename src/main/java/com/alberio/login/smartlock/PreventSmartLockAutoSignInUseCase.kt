/*
 * Stand-in for the smart-lock auto sign-in switch-off on logout (a sign-in service that is not
 * rebuilt here): with no credential service there is nothing to switch off.
 */
package com.alberio.login.smartlock

import com.alberio.core.base.ContextHolder
import com.alberio.core.logout.ThirdPartyLogoutUseCase
import io.reactivex.rxjava3.core.Completable

class PreventSmartLockAutoSignInUseCase : ThirdPartyLogoutUseCase {
    override fun execute(userId: String, contextHolder: ContextHolder): Completable = Completable.complete()
}
