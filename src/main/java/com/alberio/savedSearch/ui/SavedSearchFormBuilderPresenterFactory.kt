/*
 * Builds a form presenter for editing one saved search. It combines the given search-form and
 * field-data repositories with a value repository and a submit repository, both of which Koin
 * supplies for the same saved search id.
 */
package com.alberio.savedSearch.ui

import com.alberio.formbuilder.repositories.search.SearchFormRepository
import com.alberio.formbuilder.repositories.search.SearchFieldDataRepository
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class SavedSearchFormBuilderPresenterFactory(
    private val savedSearchId: String,
    private val searchFormRepository: SearchFormRepository,
    private val fieldDataRepository: SearchFieldDataRepository
) {

    /**
     * Both repositories are injected lazily through Koin, each receiving savedSearchId as its
     * parameter, so they are resolved only when build() first reads them.
     */
    private val fieldsValueRepository: SavedSearchFieldsValueRepository by KoinJavaComponent.inject(
        SavedSearchFieldsValueRepository::class.java,
        parameters = { parametersOf(savedSearchId) }
    )
    private val submitRepository: SavedSearchFormSubmitRepository by KoinJavaComponent.inject(
        SavedSearchFormSubmitRepository::class.java,
        parameters = { parametersOf(savedSearchId) }
    )

    fun build(): FormBuilderPresenter<Any> =
        FormBuilderPresenter.Builder(searchFormRepository, submitRepository)
            .fieldDataRepository(fieldDataRepository)
            .fieldsValueRepository(fieldsValueRepository)
            .build()
}
