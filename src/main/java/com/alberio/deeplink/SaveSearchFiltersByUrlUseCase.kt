/*
 * Resolves a URL to a Search through the deep link repository and stores it as the current search.
 * The Completable completes only once storing completes, and an error from either step is passed
 * on.
 */
package com.alberio.deeplink

import android.net.Uri
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.deeplink.repository.DeepLinkRepository
import io.reactivex.rxjava3.core.Completable

class SaveSearchFiltersByUrlUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val deepLinkRepository: DeepLinkRepository
) {
    fun execute(
        url: Uri
    ): Completable {
        return deepLinkRepository.getSearch(url.toString())
            .flatMapCompletable { search ->
                currentSearchRepository.put(search)
            }
    }
}
