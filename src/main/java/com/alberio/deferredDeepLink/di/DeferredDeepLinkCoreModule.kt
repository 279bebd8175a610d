/*
 * Registers the deferred deep link cache and the repository over it. Both are single: a link saved
 * by the attribution listener must reach the screen that later reads it through the same cache.
 */
package com.alberio.deferredDeepLink.di

import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository
import com.alberio.deferredDeepLink.DeferredDeepLinkCache
import com.alberio.deferredDeepLink.DeferredDeepLinkRepositoryImpl
import org.koin.dsl.module

object DeferredDeepLinkCoreModule {
    fun get() = module {
        single { DeferredDeepLinkCache() }
        single<DeferredDeepLinkRepository> { DeferredDeepLinkRepositoryImpl(get()) }
    }
}
