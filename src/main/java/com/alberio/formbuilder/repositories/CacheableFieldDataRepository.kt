/*
 * Extends FieldDataRepository without adding any members of its own.
 */
package com.alberio.formbuilder.repositories

import com.oblera.formbuilder.repository.FieldDataRepository

interface CacheableFieldDataRepository : FieldDataRepository
