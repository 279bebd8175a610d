package com.alberio.savedsearches.mappers

/** A search whose category is of no vertical that a saved search can store. */
internal class UnknownSearchCategoryException(categoryId: String?) : Exception("Unknown category of search: $categoryId")
