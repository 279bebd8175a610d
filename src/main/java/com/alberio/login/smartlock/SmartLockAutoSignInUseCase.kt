/*
 * Stand-in for the smart-lock auto sign-in (a sign-in service that is not rebuilt here): it finds
 * no stored credential, so the stream ends without a state and the user signs in by hand.
 */
package com.alberio.login.smartlock

import android.content.Context
import com.alberio.login.SmartLockSignInInterface
import com.alberio.login.SmartLockState
import io.reactivex.rxjava3.core.Flowable

class SmartLockAutoSignInUseCase : SmartLockSignInInterface {
    override fun doAutoSignIn(holdContext: Context): Flowable<SmartLockState> = Flowable.empty()
}
