package com.alberio.domain.search.saved.local.logout

import com.alberio.core.android.extensions.toV3
import com.alberio.core.base.ContextHolder
import com.alberio.core.logout.ThirdPartyLogoutUseCase
import com.alberio.domain.search.common.local.LocalRecentSearchLocationDataSource
import com.alberio.savedsearch.datasource.LocalRecentSearchDataSource
import io.reactivex.rxjava3.core.Completable

/** On logout, deletes the recent searches and the recently searched locations kept on the device. */
class ClearRecentSearchesOnLogout(
    private val localRecentSearchDataSource: LocalRecentSearchDataSource,
    private val localRecentSearchLocationDataSource: LocalRecentSearchLocationDataSource
) : ThirdPartyLogoutUseCase {
    override fun execute(userId: String, contextHolder: ContextHolder): Completable =
        localRecentSearchDataSource.deleteAll()
            .andThen(localRecentSearchLocationDataSource.deleteAll().toV3())
}
