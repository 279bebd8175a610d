/*
 * Another MAException subtype wrapping a Throwable, told apart by type.
 */
package com.alberio.searchFilters.tracking

import com.alberio.core.errors.exceptions.MAException

class UnknownFiltersError(error: Throwable) : MAException(error)
