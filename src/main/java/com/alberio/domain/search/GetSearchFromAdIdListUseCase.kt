/*
 * Turns a list of ad ids into a Search by delegating to SearchBuilder, and emits it as an Rx
 * Single.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import io.reactivex.rxjava3.core.Single

class GetSearchFromAdIdListUseCase(private val searchBuilder: SearchBuilder) {
    operator fun invoke(adIds: List<String>): Single<Search> = searchBuilder.buildSearchWithAdIds(adIds)
}
