/*
 * Registers Koin factory definitions for the in-app update classes, so every injection builds new
 * instances whose constructor arguments are resolved from the scope by type.
 */
package com.alberio.inAppUpdates

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

object InAppUpdatesModule {

    fun get() = module(moduleDeclaration = { registerDefinitions() })

    private fun Module.registerDefinitions() {
        // The launcher's RequireUpdateOnHomeScreen argument is resolved through the factory
        // registered below.
        factory { createInAppUpdateLauncher(this) }

        factory { createRequireUpdateOnHomeScreen(this) }
    }

    private fun createRequireUpdateOnHomeScreen(scope: Scope) = RequireUpdateOnHomeScreen(
        scope.get(),
        scope.get()
    )

    private fun createInAppUpdateLauncher(scope: Scope) = InAppUpdateLauncher(
        scope.get(),
        scope.get()
    )
}
