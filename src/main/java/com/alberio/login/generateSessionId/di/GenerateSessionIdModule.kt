/*
 * Defines a Koin module that wires the session id feature: named dispatcher singletons, the remote
 * data source on the IO dispatcher, and the repository over it. Each singleton is built lazily on
 * first request.
 */
package com.alberio.login.generateSessionId.di

import com.alberio.login.generateSessionId.data.repository.GenerateSessionIdRepositoryImpl
import com.alberio.login.generateSessionId.data.repository.datasource.GenerateSessionIdRemoteDataSource
import com.alberio.login.generateSessionId.data.repository.datasource.GenerateSessionIdRemoteDataSourceImpl
import com.alberio.login.generateSessionId.domain.repository.GenerateSessionIdRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object GenerateSessionIdModule {

    fun get(): Module = module {
        single<CoroutineDispatcher>(named("DispatcherIO")) { Dispatchers.IO }

        single<CoroutineDispatcher>(named("DispatcherDefault")) { Dispatchers.Default }

        single<GenerateSessionIdRemoteDataSource> {
            // The unqualified get() resolves AuthenticationService by type, while the IO
            // dispatcher needs its name because two dispatcher singletons share one type.
            GenerateSessionIdRemoteDataSourceImpl(
                get(),
                get(named("DispatcherIO")),
            )
        }

        single<GenerateSessionIdRepository> {
            GenerateSessionIdRepositoryImpl(
                get(),
            )
        }
    }
}
