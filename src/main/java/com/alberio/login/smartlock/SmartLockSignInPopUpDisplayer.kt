/*
 * Stand-in for the smart-lock sign-in pop-up (a sign-in service that is not rebuilt here): it is
 * offered only to a logged-out user, and the auto sign-in finds no stored credential, so nothing
 * is shown.
 */
package com.alberio.login.smartlock

import com.alberio.core.base.BaseUi
import com.alberio.core.session.SessionRepository
import com.alberio.login.SmartLockSignInInterface
import com.alberio.popups.PopUpDisplayer
import io.reactivex.rxjava3.core.Single

class SmartLockSignInPopUpDisplayer(
    private val smartLockSignIn: SmartLockSignInInterface,
    private val sessionRepository: SessionRepository,
) : PopUpDisplayer {
    override fun display(baseUi: BaseUi): Single<Boolean> =
        if (sessionRepository.isUserLogged()) Single.just(false)
        else smartLockSignIn.doAutoSignIn(baseUi.holdContext).isEmpty.map { !it }
}
