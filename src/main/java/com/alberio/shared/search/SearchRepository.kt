/*
 * Pairs the remote search service with the disk search-form source.
 */
package com.alberio.shared.search

class SearchRepository(
    private val searchService: SearchService,
    private val searchFormDiskDatasource: SearchFormDiskDatasource
) {

}
