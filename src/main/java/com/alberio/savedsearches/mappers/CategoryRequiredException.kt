/*
 * Exception whose message embeds the Search that failed to map.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search

internal class CategoryRequiredException(search: Search) : Exception("Error mapping Search=$search")
