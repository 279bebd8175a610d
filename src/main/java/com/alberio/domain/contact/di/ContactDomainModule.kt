/*
 * Wires the contact domain into Koin dependency injection. get() builds a module, and
 * registerDefinitions registers how to construct each service client, data source, repository,
 * transformer and use case. The three service interfaces come from the shared ApiMSServiceBuilder,
 * all aimed at Backend.MS_CONTACT. Every constructor argument is resolved by type through
 * scope.get() when the definition is first requested, not when the module is loaded.
 * FetchPredefinedPhrasesTask is also exposed as an OnHomeCreateTask.
 */
package com.alberio.domain.contact.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactVerificationMethodsUseCase
import com.alberio.domain.contact.ContactViaEmailUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.contact.NotifyFavoriteToSellerUseCase
import com.alberio.domain.contact.StartConversationUseCase
import com.alberio.domain.contact.api.ContactService
import com.alberio.domain.contact.api.PhoneService
import com.alberio.domain.contact.api.PredefinedPhrasesInterface
import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.domain.contact.repository.ContactRepository
import com.alberio.domain.contact.repository.PhoneRepository
import com.alberio.domain.contact.repository.PhoneRepositoryImpl
import com.alberio.domain.contact.repository.PredefinedPhrasesDiskDataSource
import com.alberio.domain.contact.repository.PredefinedPhrasesRepository
import com.alberio.domain.contact.task.FetchPredefinedPhrasesTask
import com.alberio.domain.contact.task.UpdatePredefinedPhrasesUseCase
import com.alberio.domain.contact.tracking.FullContactFormScreenTransformer
import com.alberio.environment.Backend
import com.alberio.worker.task.OnHomeCreateTask
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object ContactDomainModule {

    /**
     * Each call returns a new Module, which registerDefinitions fills through the module receiver.
     */
    fun get() = module {
        registerDefinitions(this)
    }

    /**
     * The lambdas only describe construction, so the order of this list does not matter. A
     * scope.get() with no matching definition fails only when that type is first resolved.
     */
    private fun registerDefinitions(module: Module) = module.apply {
        // single keeps one instance per Koin container, so each service client is built once and
        // shared by every repository and use case that asks for it.
        single { provideContactService(this) }
        single { providePredefinedPhrasesInterface(this) }
        single { providePhoneService(this) }
        // factory builds a new instance on every request, so transformers, repositories and use
        // cases are never shared between callers.
        factory { provideFullContactFormScreenTransformer(this) }
        // The disk data source and the predefined phrases repository are singletons, so every
        // consumer reads and writes through the same instances.
        single { providePredefinedPhrasesDiskDataSource(this) }
        factory { provideContactRepository(this) }
        factory { provideContactInfoRepository(this) }
        single { providePredefinedPhrasesRepository(this) }
        // bind also registers this definition under PhoneRepository, so a request for the
        // interface receives this implementation.
        factory { PhoneRepositoryImpl(get(), get()) } bind PhoneRepository::class
        // The bind lets this task also be resolved by the OnHomeCreateTask type, not only by its
        // own class.
        factory { provideFetchPredefinedPhrasesTask(this) } bind OnHomeCreateTask::class
        factory { provideNotifyFavoriteToSellerUseCase(this) }
        factory { provideContactViaEmailUseCase(this) }
        factory { provideCallPhoneUseCase(this) }
        factory { provideStartConversationUseCase(this) }
        factory { provideContactViaMessageUseCase(this) }
        factory { provideUpdatePredefinedPhrasesUseCase(this) }
        factory { provideContactVerificationMethodsUseCase(this) }
    }

    private fun provideFetchPredefinedPhrasesTask(scope: Scope) =
        FetchPredefinedPhrasesTask(
            scope.get()
        )

    /**
     * Koin infers each scope.get() from the constructor parameter's type, so parameters of the
     * same type receive the same definition.
     */
    private fun provideStartConversationUseCase(scope: Scope) =
        StartConversationUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )

    private fun provideCallPhoneUseCase(scope: Scope) =
        CallPhoneUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )

    private fun providePredefinedPhrasesRepository(scope: Scope) =
        PredefinedPhrasesRepository(scope.get(), scope.get())

    /**
     * The three service providers differ only in the interface class passed to the builder; each
     * one targets Backend.MS_CONTACT.
     */
    private fun providePhoneService(scope: Scope) =
        scope.get<ApiMSServiceBuilder>().getService(
            PhoneService::class.java,
            Backend.MS_CONTACT
        )

    private fun provideContactService(scope: Scope) =
        scope.get<ApiMSServiceBuilder>().getService(
            ContactService::class.java,
            Backend.MS_CONTACT
        )

    private fun providePredefinedPhrasesInterface(scope: Scope) =
        scope.get<ApiMSServiceBuilder>().getService(
            PredefinedPhrasesInterface::class.java,
            Backend.MS_CONTACT
        )

    private fun provideNotifyFavoriteToSellerUseCase(scope: Scope) =
        NotifyFavoriteToSellerUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )

    private fun provideContactViaEmailUseCase(scope: Scope) =
        ContactViaEmailUseCase(scope.get())

    private fun provideFullContactFormScreenTransformer(scope: Scope) =
        FullContactFormScreenTransformer(scope.get())

    private fun providePredefinedPhrasesDiskDataSource(scope: Scope) =
        PredefinedPhrasesDiskDataSource(
            scope.get()
        )

    private fun provideContactVerificationMethodsUseCase(scope: Scope) =
        ContactVerificationMethodsUseCase(
            scope.get(),
            scope.get()
        )

    private fun provideContactViaMessageUseCase(scope: Scope) =
        ContactViaMessageUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )

    private fun provideContactInfoRepository(scope: Scope) =
        ContactInfoRepository(scope.get())

    private fun provideContactRepository(scope: Scope) =
        ContactRepository(scope.get())

    private fun provideUpdatePredefinedPhrasesUseCase(scope: Scope) =
        UpdatePredefinedPhrasesUseCase(scope.get(), scope.get())
}
