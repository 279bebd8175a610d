/*
 * Wires the share feature into Koin as factory bindings, so each injection creates a new instance.
 * Each get() takes a constructor argument from the container, which links the use case to the
 * repository and the repository to the data source.
 */
package com.alberio.share.di

import com.alberio.share.data.datasource.ShareUrlDataSourceImpl
import com.alberio.share.data.datasource.SharedUrlDataSource
import com.alberio.share.data.repository.ShareContentRepository
import com.alberio.share.data.repository.ShareContentRepositoryImpl
import com.alberio.share.usecase.ShareContentUseCase
import com.alberio.share.usecase.ShareContentUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object ShareContentModule {

    fun get(): Module = module {
        factory<ShareContentUseCase> { ShareContentUseCaseImpl(get(), get()) }

        factory<ShareContentRepository> { ShareContentRepositoryImpl(get(), get()) }

        factory<SharedUrlDataSource> { ShareUrlDataSourceImpl(get()) }
    }
}
