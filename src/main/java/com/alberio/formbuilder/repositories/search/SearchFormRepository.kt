/*
 * Declares the form repository contract used by the search form.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.repository.FormRepository

interface SearchFormRepository : FormRepository
