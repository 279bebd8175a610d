/*
 * Wraps a Throwable in a separate MAException subtype for type checks.
 */
package com.alberio.searchFilters.tracking

import com.alberio.core.errors.exceptions.MAException

class FiltersSubmitFormError(error: Throwable) : MAException(error)
