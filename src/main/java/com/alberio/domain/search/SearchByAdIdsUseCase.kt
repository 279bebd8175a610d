/*
 * Builds a search from a list of ad ids and runs it through SearchWithBuiltSearchUseCase, tagged
 * with the push-notification result params, all as one Completable.
 */
package com.alberio.domain.search

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.SearchBuilder
import com.alberio.navigation.ads.SearchResultsParams
import io.reactivex.rxjava3.core.Completable

class SearchByAdIdsUseCase(
    private val searchBuilder: SearchBuilder,
    private val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase
) {
    /**
     * The Completable ends only after the built search has been handed on, and any build error
     * reaches the caller.
     */
    operator fun invoke(
        adIds: List<String>,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable =
        searchBuilder.buildSearchWithAdIds(adIds)
            .flatMapCompletable { search ->
                searchWithBuiltSearchUseCase.invoke(
                    search,
                    navigationAwareComponent,
                    SearchResultsParams.fromPushNotification
                )
            }
}
