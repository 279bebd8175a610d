package com.alberio.domain.search.saved.local.logout

import com.alberio.core.base.ContextHolder
import com.alberio.core.logout.ThirdPartyLogoutUseCase
import com.alberio.currentSearch.CurrentSearchRepository
import io.reactivex.rxjava3.core.Completable

/** On logout, forgets the search the user was browsing. */
class ClearCurrentSearchOnLogout(
    private val currentSearchRepository: CurrentSearchRepository
) : ThirdPartyLogoutUseCase {
    override fun execute(userId: String, contextHolder: ContextHolder): Completable = currentSearchRepository.clear()
}
