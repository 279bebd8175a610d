/*
 * Declares a save operation for deep-link strings and a Flowable stream that supplies such
 * strings.
 */
package com.alberio.core.deferreddeeplink

import io.reactivex.rxjava3.core.Flowable

interface DeferredDeepLinkRepository {
    fun getDeferredDeepLink(): Flowable<String>
    fun saveDeferredDeepLink(deepLink: String)
}
