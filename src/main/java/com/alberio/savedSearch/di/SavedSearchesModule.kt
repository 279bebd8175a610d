/*
 * Koin module of the saved-searches domain: the use cases that list, read, save, name, delete and
 * watch saved searches and that poll, count and reset their alerts, and the subtitle generators and
 * category icons of the saved-search rows. The repositories they use come from
 * SavedSearchesDataModule.
 */
package com.alberio.savedSearch.di

import com.alberio.savedsearch.DeleteSavedSearchUseCase
import com.alberio.savedsearch.GenerateSavedSearchIdUseCase
import com.alberio.savedsearch.GetSavedSearchByIdUseCase
import com.alberio.savedsearch.GetSavedSearchesAlertsUseCase
import com.alberio.savedsearch.GetSavedSearchesUseCase
import com.alberio.savedsearch.GetVerticalsUseCase
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ListenSavedSearchesChangesUseCase
import com.alberio.savedsearch.PollSavedSearchesAlertsUseCase
import com.alberio.savedsearch.PollSavedSearchesAlertsUseCaseImpl
import com.alberio.savedsearch.ResetSavedSearchAlertUseCase
import com.alberio.savedsearch.SaveSearchUseCase
import com.alberio.savedSearch.logic.SetAlertChannelsUseCase
import com.alberio.savedsearch.UpdateSavedSearchesAlertsUseCase
import com.alberio.savedsearch.GenerateSaveSearchNameUseCase
import com.alberio.savedsearch.SaveCurrentSearchUseCase
import com.alberio.savedsearch.SaveRecentSearchUseCase
import com.alberio.savedsearch.GenerateSaveSearchSubtitleUseCase
import com.alberio.savedSearch.logic.GetCategoryIconUseCase
import com.alberio.savedSearch.ui.SavedSearchFieldsValueRepository
import com.alberio.savedSearch.ui.SavedSearchFormBuilderPresenterFactory
import com.alberio.savedSearch.ui.SavedSearchFormSubmitRepository
import com.alberio.savedsearch.nameGenerators.CarSaveSearchSubtitleGenerator
import com.alberio.savedsearch.nameGenerators.DefaultSaveSearchSubtitleGenerator
import com.alberio.savedsearch.nameGenerators.RealEstateSaveSearchSubtitleGenerator
import com.alberio.savedsearch.nameGenerators.CarSaveSearchNameGenerator
import com.alberio.savedsearch.nameGenerators.DefaultSaveSearchNameGenerator
import com.alberio.savedsearch.nameGenerators.MiscSaveSearchNameGenerator
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator
import com.alberio.savedsearch.nameGenerators.SearchFilterValueToStringResourceMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SavedSearchesModule {
    fun get(): Module = module {
        factoryOf(::GetSavedSearchesUseCase)
        factoryOf(::GetSavedSearchByIdUseCase)
        factoryOf(::DeleteSavedSearchUseCase)
        factoryOf(::ListenSavedSearchesChangesUseCase)
        factoryOf(::GenerateSavedSearchIdUseCase)
        factoryOf(::IdentifyVerticalsUseCase)
        factoryOf(::GetVerticalsUseCase)
        factoryOf(::GetSavedSearchesAlertsUseCase)
        factoryOf(::ListenCountSavedSearchesAlertsUseCase)
        factoryOf(::PollSavedSearchesAlertsUseCaseImpl) bind PollSavedSearchesAlertsUseCase::class
        factoryOf(::UpdateSavedSearchesAlertsUseCase)
        factoryOf(::ResetSavedSearchAlertUseCase)
        factoryOf(::SaveSearchUseCase)
        factoryOf(::SetAlertChannelsUseCase)
        factoryOf(::SaveCurrentSearchUseCase)
        factoryOf(::SaveRecentSearchUseCase)
        factoryOf(::GenerateSaveSearchNameUseCase)
        factoryOf(::CarSaveSearchNameGenerator)
        factoryOf(::MiscSaveSearchNameGenerator)
        factoryOf(::DefaultSaveSearchNameGenerator)
        factoryOf(::SearchFilterNaturalLanguageDecorator)
        factoryOf(::SearchFilterValueToStringResourceMapper)
        factoryOf(::GenerateSaveSearchSubtitleUseCase)
        factoryOf(::CarSaveSearchSubtitleGenerator)
        factoryOf(::RealEstateSaveSearchSubtitleGenerator)
        factoryOf(::DefaultSaveSearchSubtitleGenerator)
        factoryOf(::GetCategoryIconUseCase)
        // The saved search edit form: each piece takes the edited saved search's id as parameter.
        factory { (savedSearchId: String) -> SavedSearchFormBuilderPresenterFactory(savedSearchId, get(), get()) }
        factory { (savedSearchId: String) -> SavedSearchFieldsValueRepository(savedSearchId, get(), get()) }
        factory { (savedSearchId: String) -> SavedSearchFormSubmitRepository(savedSearchId, get(), get(), get()) }
    }
}
