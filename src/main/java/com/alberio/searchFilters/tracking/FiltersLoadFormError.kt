/*
 * Gives a Throwable its own MAException subtype, distinguishable by type.
 */
package com.alberio.searchFilters.tracking

import com.alberio.core.errors.exceptions.MAException

class FiltersLoadFormError(error: Throwable) : MAException(error)
