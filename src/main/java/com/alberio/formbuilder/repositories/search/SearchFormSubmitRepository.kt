/*
 * Declares the search form's submit contract, whose result carries no data.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.repository.SubmitRepository

interface SearchFormSubmitRepository : SubmitRepository<Unit>
