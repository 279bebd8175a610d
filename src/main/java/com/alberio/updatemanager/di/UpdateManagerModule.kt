/*
 * Declares a Koin module in which every definition is a factory, so each lookup builds a fresh
 * instance whose constructor arguments Koin resolves from other registered definitions.
 */
package com.alberio.updatemanager.di

import com.alberio.updatemanager.UpdateManager
import com.alberio.updatemanager.UpdateManagerImpl
import com.alberio.updatemanager.UpdateManagerInitializer
import com.alberio.updatemanager.usecase.GetForcedUpdatesFromRCUseCase
import com.alberio.updatemanager.usecase.SubscribeToForcedUpdatesUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object UpdateManagerModule {
    fun get() = module {
        factoryOf(::UpdateManagerInitializer)
        // The bind call also lets callers request this factory by the UpdateManager type.
        factoryOf(::UpdateManagerImpl).bind<UpdateManager>()
        factoryOf(::GetForcedUpdatesFromRCUseCase)
        factoryOf(::SubscribeToForcedUpdatesUseCase)
    }
}
