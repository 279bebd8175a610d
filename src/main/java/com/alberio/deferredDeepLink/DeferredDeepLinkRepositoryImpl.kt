/*
 * Delegates straight to the in-memory cache, so saved links reach only the first subscriber of
 * getDeferredDeepLink, even when saved before it subscribes.
 */
package com.alberio.deferredDeepLink

import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository
import io.reactivex.rxjava3.core.Flowable

public class DeferredDeepLinkRepositoryImpl(
    private val deferredDeepLinkCache: DeferredDeepLinkCache
) : DeferredDeepLinkRepository {

    override fun getDeferredDeepLink(): Flowable<String> {
        return deferredDeepLinkCache.getPendingDeepLink()
    }

    override fun saveDeferredDeepLink(deepLink: String) {
        deferredDeepLinkCache.setDeepLink(deepLink)
    }
}
