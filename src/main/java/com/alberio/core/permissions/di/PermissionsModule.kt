/*
 * Koin module wiring the permission checker interfaces to their implementations.
 */
package com.alberio.core.permissions.di

import com.alberio.core.permissions.ReactivePermissionChecker
import com.alberio.core.permissions.internal.PermissionsCheckerWrapper
import com.alberio.core.permissions.internal.PermissionsCheckerWrapperImpl
import com.alberio.core.permissions.internal.ReactivePermissionCheckerImpl
import org.koin.dsl.module

object PermissionsModule {
    fun get() = module {
        // Builds a new checker on each request; Koin resolves both constructor arguments by type.
        factory<ReactivePermissionChecker> { ReactivePermissionCheckerImpl(get(), get()) }
        // One wrapper instance, shared by every checker built above.
        single<PermissionsCheckerWrapper> { PermissionsCheckerWrapperImpl() }
    }
}
