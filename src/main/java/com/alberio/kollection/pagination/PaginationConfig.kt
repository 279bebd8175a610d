package com.alberio.kollection.pagination

/**
 * The number of items that one page of a paginated list asks for.
 */
object PaginationConfig {
    const val pageSize = 30
}
