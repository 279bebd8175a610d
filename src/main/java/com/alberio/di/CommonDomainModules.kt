/*
 * Groups the domain modules that several features share (the app-wide use cases and repositories,
 * the common ad, category and permission use cases) for the domain list, in the style of
 * CommonPTAFeatureModules.
 */
package com.alberio.di

import com.alberio.domain.category.di.CategoryDomainModule
import com.alberio.domain.common.ads.di.AdsDomainModule
import com.alberio.domain.common.di.CommonDomainModule
import com.alberio.permissions.di.PermissionDomainModule
import org.koin.core.module.Module

object CommonDomainModules {
    fun get(): Sequence<Module> = sequence {
        yield(DomainModule.get())
        yield(CommonDomainModule.get())
        yield(AdsDomainModule.get())
        yield(CategoryDomainModule.get())
        yield(PermissionDomainModule.get())
    }
}
