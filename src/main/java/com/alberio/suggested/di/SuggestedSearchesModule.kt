/*
 * Registers the suggested-searches feature with Koin. The presenter and the view model are built
 * from runtime parameters plus shared collaborators, and the use case and actions they depend on
 * are resolved from the same module. Every binding is a factory, so each resolution gets a new
 * instance and nothing is shared between them.
 */
package com.alberio.suggested.di

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.suggested.SuggestedSearchesPresenter
import com.alberio.suggested.logic.GetSuggestedSearchesUseCase
import com.alberio.suggested.logic.OnSearchSubmitKeyboardAction
import com.alberio.suggested.logic.OnSuggestedCategoryClickAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchClickAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchDeleteSavedSearchAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchRemoveAction
import com.alberio.suggested.logic.OnSuggestedRecentSearchSaveSearchAction
import com.alberio.suggested.v2.viewmodel.SuggestedSearchesViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Holds no state and only exposes a builder for the feature's Koin module.
 */
object SuggestedSearchesModule {

    /**
     * Builds a new Module on every call rather than returning a cached one.
     */
    fun get(): Module = module {
        // Callers must pass a SuggestedSearchesParams through parametersOf. Every other
        // constructor argument is resolved from the container by its type.
        factory { (params: SuggestedSearchesParams) ->
            SuggestedSearchesPresenter(
                params = params,
                getSuggestedSearchesUseCase = get(),
                onSuggestedCategoryClickAction = get(),
                onSuggestedRecentSearchClickAction = get(),
                onSuggestedRecentSearchRemoveAction = get(),
                onSearchSubmitKeyboardAction = get(),
                currentSearchRepository = get(),
                searchBoxHintBuilder = get(),
                trackingDispatcher = get(),
                onSuggestedRecentSearchSaveSearchAction = get(),
                searchFilterNaturalLanguageDecorator = get(),
                navigator = get(),
                onSuggestedRecentSearchDeleteSavedSearchAction = get(),
                getSavedSearchesUseCase = get(),
                listenSavedSearchesChangesUseCase = get(),
            )
        }
        // The destructuring is positional, so callers must pass the params first and the
        // NavigationAwareComponent second. Swapping them makes Koin fail the type cast when the
        // instance is resolved.
        factory { (params: SuggestedSearchesParams, component: NavigationAwareComponent) ->
            SuggestedSearchesViewModel(
                suggestedSearchesParams = params,
                navigationAwareComponent = component,
                getSuggestedSearchesUseCase = get(),
                onSuggestedCategoryClickAction = get(),
                onSuggestedRecentSearchClickAction = get(),
                onSuggestedRecentSearchRemoveAction = get(),
                onSearchSubmitKeyboardAction = get(),
                currentSearchRepository = get(),
                searchBoxHintBuilder = get(),
                trackingDispatcher = get(),
                saveCurrentSearchAction = get(),
                searchFilterNaturalLanguageDecorator = get(),
                navigator = get(),
                deleteSavedSearchAction = get(),
                getSavedSearchesUseCase = get(),
                listenSavedSearchesChangesUseCase = get()
            )
        }
        // Takes no runtime parameters. It is resolved anew each time the presenter or the view
        // model asks for getSuggestedSearchesUseCase.
        factory {
            GetSuggestedSearchesUseCase(
                suggestedCategoriesRepository = get(),
                getRecentSearchesUseCase = get(),
                stringResourcesRepository = get(),
                currentSearchRepository = get(),
                searchFilterNaturalLanguageDecorator = get(),
                getSavedSearchesUseCase = get(),
            )
        }
        // Category clicks go through this action, which combines search building, mapping and
        // updating the current search.
        factory {
            OnSuggestedCategoryClickAction(
                searchWithBuiltSearchUseCase = get(),
                suggestedSearchToSearchMapper = get(),
                updateCurrentSearchUseCase = get()
            )
        }
        // Recent-search clicks use this action, which needs the recent search repository alongside
        // the search and update use cases.
        factory {
            OnSuggestedRecentSearchClickAction(
                searchByRecentIdSearch = get(),
                recentSearchRepository = get(),
                updateCurrentSearchUseCase = get()
            )
        }
        // Keyboard submits update the search text and then search by keyword through these two use
        // cases.
        factory {
            OnSearchSubmitKeyboardAction(
                updateSearchTextUseCase = get(),
                searchByKeywordUseCase = get()
            )
        }
        // Only needs the recent search repository.
        factory {
            OnSuggestedRecentSearchRemoveAction(
                recentSearchRepository = get()
            )
        }

        // factoryOf resolves every constructor argument with get(), so changes to this constructor
        // need no edit here.
        factoryOf(::OnSuggestedRecentSearchSaveSearchAction)

        // Wired the same way as the save action above.
        factoryOf(::OnSuggestedRecentSearchDeleteSavedSearchAction)
    }
}
