/*
 * Koin module for the user-data feature: the use cases, the status mapper, the presenter and the
 * navigator are each registered with factoryOf, so every injection builds a new instance with its
 * constructor arguments resolved from the graph.
 */
package com.alberio.userdata.di

import com.alberio.navigation.userData.UserDataNavigator
import com.alberio.userdata.UserDataPresenter
import com.alberio.userdata.logic.DeleteUserAccountUseCase
import com.alberio.userdata.logic.ExportUserDataStatusMapper
import com.alberio.userdata.logic.ExportUserDataUseCase
import com.alberio.userdata.logic.GetExportUserDataStatusUseCase
import com.alberio.userdata.navigation.UserDataNavigatorImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object UserDataModule {
    fun get(): Module = module {
        factoryOf(::DeleteUserAccountUseCase)
        factoryOf(::UserDataPresenter)
        // Bound to the UserDataNavigator interface, so consumers can request the abstraction
        // rather than the implementation.
        factoryOf(::UserDataNavigatorImpl) { bind<UserDataNavigator>() }
        factoryOf(::ExportUserDataUseCase)
        factoryOf(::GetExportUserDataStatusUseCase)
        factoryOf(::ExportUserDataStatusMapper)
    }
}
