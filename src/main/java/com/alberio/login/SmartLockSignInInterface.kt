/*
 * Contract for automatic sign-in that emits progress states as a Flowable, using the given
 * Context.
 */
package com.alberio.login

import android.content.Context
import io.reactivex.rxjava3.core.Flowable

interface SmartLockSignInInterface {
    fun doAutoSignIn(holdContext: Context): Flowable<SmartLockState>
}
