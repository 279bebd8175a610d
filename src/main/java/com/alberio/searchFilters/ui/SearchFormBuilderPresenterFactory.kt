/*
 * Builds a form presenter for the search form. It passes the form and submit repositories to the
 * builder and then attaches the field data and field value repositories.
 */
package com.alberio.searchFilters.ui

import com.alberio.formbuilder.repositories.search.SearchFieldDataRepository
import com.alberio.formbuilder.repositories.search.SearchFieldsValueRepository
import com.alberio.formbuilder.repositories.search.SearchFormRepository
import com.alberio.formbuilder.repositories.search.SearchFormSubmitRepository
import com.oblera.formbuilder.presenters.FormBuilderPresenter

class SearchFormBuilderPresenterFactory(
    private val submitRepository: SearchFormSubmitRepository,
    private val searchFormRepository: SearchFormRepository,
    private val fieldDataRepository: SearchFieldDataRepository,
    private val fieldsValueRepository: SearchFieldsValueRepository
) {

    /**
     * Each call starts a new builder, and every presenter built shares the same injected
     * repositories.
     */
    fun build(): FormBuilderPresenter<Any> {
        return FormBuilderPresenter.Builder<Unit>(searchFormRepository, submitRepository)
            .fieldDataRepository(fieldDataRepository)
            .fieldsValueRepository(fieldsValueRepository)
            .build()
    }
}
