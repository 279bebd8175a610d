/*
 * Declares the fields-value repository contract used by the search form.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.repository.FieldsValueRepository

interface SearchFieldsValueRepository : FieldsValueRepository
