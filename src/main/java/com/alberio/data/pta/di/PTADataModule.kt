/*
 * Builds the Koin module for the ad-posting data layer, registering data sources, repositories,
 * mappers and image helpers. Factory entries give a new instance per injection, while single
 * entries share one instance. The network service is built from an ApiMSServiceBuilder pointed at
 * the ads backend.
 */
package com.alberio.data.pta.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.data.pta.datasources.DiskDraftDataSourceImpl
import com.alberio.data.pta.datasources.PublishFormLocalDataSource
import com.alberio.data.pta.mappers.PublishFormMapper
import com.alberio.data.pta.network.AdInsertionFormsService
import com.alberio.data.pta.repositories.FormRepositoryImpl
import com.alberio.data.pta.repositories.LocalDraftRepositoryImpl
import com.alberio.data.pta.utils.DeletedImagesFilter
import com.alberio.data.pta.utils.ExistingContentProvider
import com.alberio.data.pta.utils.ImageContainerParser
import com.alberio.domain.pta.datasources.DiskDraftDataSource
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.environment.Backend
import com.oblera.formbuilder.repository.FormRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object PTADataModule {
    private fun declareDefinitions(module: Module) {
        // bind lets callers request the domain interface DiskDraftDataSource and receive this
        // implementation.
        module.factoryOf(::DiskDraftDataSourceImpl).bind(DiskDraftDataSource::class)
        module.factoryOf(::PublishFormLocalDataSource)
        // As singles, the repositories keep one shared instance for the life of the Koin context,
        // so any state they hold is common to every consumer.
        module.singleOf(::LocalDraftRepositoryImpl).bind(LocalDraftRepository::class)
        module.singleOf(::FormRepositoryImpl).bind(FormRepository::class)
        module.single { args -> provideAdInsertionFormsService(this, args) }
        module.factoryOf(::PublishFormMapper)
        module.factoryOf(::DeletedImagesFilter)
        module.factoryOf(::ExistingContentProvider)
        module.factoryOf(::ImageContainerParser)
    }

    /**
     * scope.get resolves ApiMSServiceBuilder from the Koin graph and throws if no module has
     * declared it.
     */
    private fun provideAdInsertionFormsService(scope: Scope, buildParams: ParametersHolder): AdInsertionFormsService =
        scope.get<ApiMSServiceBuilder>().getService(AdInsertionFormsService::class.java, Backend.MS_ADS)

    /**
     * Each call returns a new Module, which callers pass to Koin when loading modules.
     */
    fun get() =
        module {
            declareDefinitions(this)
        }
}
