/*
 * Saves an edited search form back to an existing remote saved search. The form is mapped to a
 * Search and zipped with the stored saved search. The remote entry is then replaced with the new
 * search while keeping its name and its push and email flags. The call emits Unit once the update
 * completes.
 */
package com.alberio.savedSearch.ui

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.currentSearch.Search
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.SubmitRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class SavedSearchFormSubmitRepository(
    private val savedSearchId: String,
    private val formToSearchMapper: FormToSearchMapper,
    private val savedSearchRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository
) : SubmitRepository<Unit> {

    override fun submitForm(form: Form): Single<Unit> {
        // Without a user id the call fails at once, before the mapper or the repository is called.
        val userId = sessionRepository.getUserId()
            ?: return Single.error(UserNotLoggedException)

        val mapForm = formToSearchMapper.map(form)
        val getSavedSearch = savedSearchRepository.getSavedSearch(userId, savedSearchId)

        return mapForm.zipWith(getSavedSearch)
            .flatMapCompletable { (search: Search, currentSavedSearchStatus) ->
                val currentSavedSearch = currentSavedSearchStatus as SavedSearch.Remote
                // The session is checked again when the zip emits, so a logout in the meantime
                // still ends in UserNotLoggedException, and the update uses this status's user id.
                when (val sessionStatus = sessionRepository.getSessionStatus()) {
                    is SessionStatus.Logged -> savedSearchRepository
                        .updateRemoteSearch(
                            sessionStatus.userId,
                            SavedSearch.Remote(
                                savedSearchId,
                                currentSavedSearchStatus.name,
                                search,
                                currentSavedSearch.pushEnabled,
                                currentSavedSearch.emailEnabled
                            )
                        )
                    SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
                }
            }
            .andThen(Single.just(Unit))
    }
}
