/*
 * Stand-in for the smart-lock credential save (a sign-in service that is not rebuilt here): there is
 * no credential store, so saving completes at once and keeps nothing.
 */
package com.alberio.login.smartlock

import android.content.Context
import io.reactivex.rxjava3.core.Completable

class SaveSmartLockCredentialsUseCase(@Suppress("unused") private val context: Context) {
    fun save(name: String, email: String, password: String): Completable = Completable.complete()
}
