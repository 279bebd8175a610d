/*
 * Narrows the full tree of publishable ad categories to those of one category group, then orders
 * the result. invoke awaits the repository's Rx source inside execute, then chains three
 * group-driven steps: pick an allowed set of top-level ids, filter the tree, and sort by a
 * group-specific id order. CONSUMER_GOODS and SERVICES select root categories by id set, while the
 * other groups take the children of one first-level category. The BOOKS node under TRAINING is
 * appended to consumer goods and stripped from learning, and CARS under MOTOR is stripped from
 * other vehicles. The CARS group throws IllegalArgumentException in every branch.
 */
package com.alberio.domain.categoryrecommender.usecases

import com.alberio.category.AdCategoryRepository
import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.PublishAdCategory
import com.alberio.core.usecase.UseCase
import com.alberio.domain.categoryrecommender.usecases.CategoryGroup.*
import kotlinx.coroutines.rx3.await

class FilterPublishCategoriesByCategoryGroupUseCaseImpl(
    private val adCategoryRepository: AdCategoryRepository
) : UseCase(), FilterPublishCategoriesByCategoryGroupUseCase {

    override suspend operator fun invoke(categoryGroup: CategoryGroup): List<PublishAdCategory> {
        return execute {
            val categorySnapshot = adCategoryRepository.getPublishCategories().await()

            // Only CONSUMER_GOODS and SERVICES read this set, because the other filter branches
            // ignore validIds, so their empty set is never consulted.
            val validIds = buildValidCategoryIds(categoryGroup)
            val filtered = filterCategories(categoryGroup, categorySnapshot, validIds)
            val sortingCriteria = buildValidSortingCriteria(categoryGroup)

            filtered.sortedBy(order = sortingCriteria)
        }
    }

    private fun buildValidCategoryIds(categoryGroup: CategoryGroup): Set<String> = when (categoryGroup) {
        CONSUMER_GOODS -> consumerGoodsIds
        SERVICES -> servicesIds
        OTHER_VEHICLES, REAL_ESTATE, JOBS, LEARNING, PETS -> emptySet()
        CARS -> throw IllegalArgumentException("CARS category group is not supported in this use case")
    }

    private fun buildValidSortingCriteria(categoryGroup: CategoryGroup): List<String> = when (categoryGroup) {
        CONSUMER_GOODS -> consumerGoodsOrder
        OTHER_VEHICLES, REAL_ESTATE, SERVICES, JOBS, LEARNING, PETS -> emptyList()
        CARS -> throw IllegalArgumentException("CARS category group is not supported in this use case")
    }

    private fun filterCategories(
        categoryGroup: CategoryGroup,
        allCategories: List<PublishAdCategory>,
        validIds: Set<String>
    ): List<PublishAdCategory> = when (categoryGroup) {
        // BOOKS is searched for at any depth but accepted only with parent TRAINING. It is
        // appended after the top-level matches, and since it heads consumerGoodsOrder it ends up
        // first.
        CONSUMER_GOODS -> filterTopLevelCategories(allCategories, validIds)
            .addSpecificExtraCategoryIfExists(allCategories, KnownCategories.BOOKS.id, KnownCategories.TRAINING.id)
        SERVICES -> filterTopLevelCategories(allCategories, validIds)
        // Takes MOTOR's children minus CARS. The removal matches at any depth, but only for a node
        // whose parent is MOTOR.
        OTHER_VEHICLES -> filterL2Categories(allCategories, KnownCategories.MOTOR.id)
            .removeSpecificCategory(KnownCategories.CARS.id, KnownCategories.MOTOR.id)
        REAL_ESTATE -> filterL2Categories(allCategories, KnownCategories.REAL_ESTATE.id)
        JOBS -> filterL2Categories(allCategories, KnownCategories.JOBS.id)
        // Removes the same BOOKS node, matched by id and parent TRAINING, that the CONSUMER_GOODS
        // branch adds.
        LEARNING -> filterL2Categories(allCategories, KnownCategories.TRAINING.id)
            .removeSpecificCategory(KnownCategories.BOOKS.id, KnownCategories.TRAINING.id)
        PETS -> filterL2Categories(allCategories, KnownCategories.PETS.id)
        CARS -> throw IllegalArgumentException("CARS category group is not supported in this use case")
    }

    private fun filterTopLevelCategories(
        allCategories: List<PublishAdCategory>,
        validIds: Set<String>
    ): List<PublishAdCategory> {
        // Every kept node is deep-cloned, so the result shares no category objects with the
        // snapshot.
        return allCategories
            .filter { it.parentId == ROOT_ID }
            .filter { it.id in validIds }
            .map { it.deepClone() }
    }

    private fun filterL2Categories(
        allCategories: List<PublishAdCategory>,
        l1CategoryId: String
    ): List<PublishAdCategory> {
        // Unlike the top-level path, this returns the snapshot's own child objects, not clones. A
        // missing first-level id yields an empty list.
        return allCategories.find { it.id == l1CategoryId }?.publishChildCategories ?: emptyList()
    }

    private fun List<PublishAdCategory>.addSpecificExtraCategoryIfExists(
        allCategories: List<PublishAdCategory>,
        targetId: String,
        targetParentId: String
    ): List<PublishAdCategory> {
        return allCategories
            .findRecursively { it.isExtraCategoryTarget(targetId, targetParentId) }
            ?.let { this + it.deepClone() }
            ?: this
    }

    private fun List<PublishAdCategory>.removeSpecificCategory(
        targetId: String,
        targetParentId: String
    ): List<PublishAdCategory> {
        return filterNotRecursively { it.isRemovalTarget(targetId, targetParentId) }
    }

    private fun List<PublishAdCategory>.findRecursively(
        predicate: (PublishAdCategory) -> Boolean
    ): PublishAdCategory? {
        // Depth-first pre-order: a node is tested before its children, and the first match in that
        // order is returned.
        for (category in this) {
            if (predicate(category)) return category
            val found = category.publishChildCategories.findRecursively(predicate)
            if (found != null) return found
        }
        return null
    }

    fun List<PublishAdCategory>.filterNotRecursively(
        predicate: (PublishAdCategory) -> Boolean
    ): List<PublishAdCategory> = mapNotNull { loadedCategory ->
        if (predicate(loadedCategory)) {
            // A matching node is dropped together with its whole subtree. Nodes that survive are
            // rebuilt with filtered children, so the result is a new tree.
            null
        } else {
            loadedCategory.deepClone(newPublishChildCategories = loadedCategory.publishChildCategories.filterNotRecursively(predicate))
        }
    }

    private fun List<PublishAdCategory>.sortedBy(order: List<String>): List<PublishAdCategory> {
        // Rank is the position in order, for example BOOKS→0 and COMPUTERS→1, and unlisted ids get
        // Int.MAX_VALUE. sortedBy is stable, so an empty order leaves the input order unchanged.
        val orderMap = order.mapIndexed { index, id -> id to index }.toMap()
        return sortedBy { orderMap[it.id] ?: Int.MAX_VALUE }
    }

    /**
     * By default every descendant is cloned recursively. filterNotRecursively passes its already
     * filtered children instead.
     */
    private fun PublishAdCategory.deepClone(
        newPublishChildCategories: List<PublishAdCategory> = this.publishChildCategories.map { it.deepClone() }
    ): PublishAdCategory {
        return PublishAdCategory(
            id = id,
            name = name,
            publishChildCategories = newPublishChildCategories,
            parentId = parentId,
            synonyms = synonyms,
            aliasOf = aliasOf
        )
    }

    companion object {

        /**
         * parentId value carried by top-level categories, used by filterTopLevelCategories.
         */
        private const val ROOT_ID = "RootId"

        private val consumerGoodsIds = setOf(
            KnownCategories.COMPUTERS.id,
            KnownCategories.IMAGE_AND_SOUND.id,
            KnownCategories.PHONES.id,
            KnownCategories.GAMES.id,
            KnownCategories.HOME_AND_GARDEN.id,
            KnownCategories.FASHION.id,
            KnownCategories.BABIES.id,
            KnownCategories.HOBBIES.id,
            KnownCategories.SPORTS_AND_NAUTICAL.id
        )

        private val servicesIds = setOf(
            KnownCategories.SERVICES.id,
            KnownCategories.BUSINESS.id,
            KnownCategories.COMMUNITY.id
        )

        /**
         * A category's position here is its sort rank, and ids not listed sort after all of these.
         */
        private val consumerGoodsOrder = listOf(
            KnownCategories.BOOKS.id,
            KnownCategories.COMPUTERS.id,
            KnownCategories.PHONES.id,
            KnownCategories.HOME_AND_GARDEN.id,
            KnownCategories.BABIES.id,
            KnownCategories.GAMES.id,
            KnownCategories.IMAGE_AND_SOUND.id,
            KnownCategories.FASHION.id,
            KnownCategories.SPORTS_AND_NAUTICAL.id,
            KnownCategories.HOBBIES.id
        )

        /**
         * isRemovalTarget and isExtraCategoryTarget apply the same test: both id and parentId must
         * match.
         */
        private fun PublishAdCategory.isRemovalTarget(targetId: String, targetParentId: String): Boolean {
            return id == targetId && parentId == targetParentId
        }

        private fun PublishAdCategory.isExtraCategoryTarget(targetId: String, targetParentId: String): Boolean {
            return id == targetId && parentId == targetParentId
        }
    }
}
