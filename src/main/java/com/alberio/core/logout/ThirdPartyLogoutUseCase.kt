/*
 * Contract returning a Completable for a user's logout, given its id and a ContextHolder.
 */
package com.alberio.core.logout

import com.alberio.core.base.ContextHolder
import io.reactivex.rxjava3.core.Completable

interface ThirdPartyLogoutUseCase {
    fun execute(userId: String, contextHolder: ContextHolder): Completable
}
