/*
 * Marker type: extends FieldDataRepository and adds no members.
 */
package com.alberio.formbuilder.repositories.search

import com.oblera.formbuilder.repository.FieldDataRepository

interface SearchFieldDataRepository : FieldDataRepository
