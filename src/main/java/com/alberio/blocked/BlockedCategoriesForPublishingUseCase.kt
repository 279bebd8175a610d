/*
 * Turns the logged-in user's blocked category ids into a map from each id to its locally stored
 * category name.
 */
package com.alberio.blocked

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import io.reactivex.rxjava3.core.Single

class BlockedCategoriesForPublishingUseCase(
    private val sessionRepository: SessionRepository,
    private val blockedCategoriesForPublishingService: BlockedCategoriesForPublishingService,
    private val localCategoryRepository: LocalCategoryRepository
) {
    fun execute(): Single<Map<Int, String?>> {
        sessionRepository.getUserId()?.let { loggedUserId ->
            return blockedCategoriesForPublishingService.fetchBlockedCategories(loggedUserId).map { blockedCategories ->
                blockedCategories.categories.map { categoryId ->
                    categoryId to localCategoryRepository.getCategoryById(categoryId.toString())?.name
                }.toMap()
            }
        } ?: run {
            // With no user id, nothing is fetched and the Single fails with
            // UserNotLoggedException.
            return Single.error(UserNotLoggedException)
        }
    }
}
