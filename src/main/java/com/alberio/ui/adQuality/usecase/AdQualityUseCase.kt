/*
 * Scores an ad draft on photo count, title length, description length and price, then maps how
 * many of those checks pass to a quality level. fetchAdQualityRules loads per-category rules into
 * a map keyed by category id. Until that runs, or for a category with no entry, built-in fallback
 * limits apply. A score is produced only for offers whose category tree includes one of a fixed
 * set of category ids. Otherwise the result is null.
 */
package com.alberio.ui.adQuality.usecase

import androidx.annotation.VisibleForTesting
import com.alberio.ad.AdType
import com.alberio.core.usecase.UseCase
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.ui.adQuality.AdQuality
import com.alberio.ui.adQuality.Quality
import com.alberio.ui.adQuality.Rule
import com.alberio.ui.adQuality.logic.AdQualityRepository
import com.alberio.ui.adQuality.logic.AdQualityRule

class AdQualityUseCase(
    private val localCategoryRepository: LocalCategoryRepository,
    private val adQualityRepository: AdQualityRepository
) : UseCase() {

    /**
     * Every buildAdQuality call overwrites this with the rules of the last requested category.
     */
    private var rules = fallback()
    /**
     * Stays empty until fetchAdQualityRules assigns it, so scoring uses the fallback limits before
     * then.
     */
    private var preProcessedRules = emptyMap<String, List<Rule>>()

    @VisibleForTesting
    internal fun fallback(): List<Rule> =
        listOf(
            Rule.Photo(
                minPhotos = MIN_PHOTOS,
                maxPhotos = MAX_PHOTOS
            ),
            Rule.Title(
                minCharsCounter = TITLE_MIN_CHARS,
                maxCharsCounter = TITLE_MAX_CHARS
            ),
            Rule.Description(
                minCharsCounter = DESCRIPTION_MIN_CHARS,
                maxCharsCounter = DESCRIPTION_MAX_CHARS
            ),
            Rule.Price(
                minPrice = MIN_PRICE,
                maxPrice = MAX_PRICE
            )
        )

    private fun AdQualityRule.toRules(): List<Rule> =
        listOf(
            Rule.Photo(
                minPhotos = minPhotos,
                maxPhotos = maxPhotos
            ),
            Rule.Title(
                minCharsCounter = titleMinLength,
                maxCharsCounter = titleMaxLength
            ),
            Rule.Description(
                minCharsCounter = descriptionMinLength,
                maxCharsCounter = descriptionMaxLength
            ),
            Rule.Price(
                minPrice = priceMin,
                maxPrice = priceMax
            )
        )

    /**
     * If two entries share a category id, associate keeps the later one.
     */
    private fun List<AdQualityRule>.toRules(): Map<String, List<Rule>> =
        associate { it.categoryId to it.toRules() }

    suspend fun fetchAdQualityRules() =
        execute {
            // Replaces the whole map, so categories missing from the response fall back to the
            // built-in limits.
            preProcessedRules = adQualityRepository.getAdQualityRules().rules.toRules()
        }

    fun getAdQuality(request: AdQualityRequest): AdQuality? =
        if (areAvailableAdRequirements(request.categoryId, request.adType)) {
            buildAdQuality(request)
        } else {
            null
        }

    val adQualityFieldIds: List<String>
        get() = Companion.adQualityFieldIds

    fun getAdQualityForTracking(request: AdQualityRequest): AdQuality? =
        if (areAvailableAdRequirements(request.categoryId, request.adType)) {
            buildAdQuality(request)
        } else {
            null
        }

    private fun areAvailableAdRequirements(categoryId: String, adType: AdType?) =
        isAvailableCategory(categoryId) && isAvailableAdType(adType)

    private fun buildAdQuality(request: AdQualityRequest): AdQuality {
        // fallback() is evaluated on every call, even when the category has its own rules.
        rules = preProcessedRules.getOrDefault(request.categoryId, fallback())
        val adQualityRules = mutableListOf<Rule>()
        // Each check uses an inclusive range. For example, a title of 15 or 40 characters passes
        // the fallback 15..40 limits, while 41 characters fails. Only the first rule of each kind
        // counts, so the result holds at most four rules, in photo, title, description, price
        // order.
        rules.filterIsInstance<Rule.Photo>().firstOrNull()?.let { rule ->
            adQualityRules.add(rule.copy(isFulfilled = request.photo in rule.minPhotos..rule.maxPhotos))
        }
        rules.filterIsInstance<Rule.Title>().firstOrNull()?.let { rule ->
            adQualityRules.add(rule.copy(isFulfilled = request.title.length in rule.minCharsCounter..rule.maxCharsCounter))
        }
        rules.filterIsInstance<Rule.Description>().firstOrNull()?.let { rule ->
            adQualityRules.add(rule.copy(isFulfilled = request.description.length in rule.minCharsCounter..rule.maxCharsCounter))
        }
        rules.filterIsInstance<Rule.Price>().firstOrNull()?.let { rule ->
            adQualityRules.add(rule.copy(isFulfilled = request.price in rule.minPrice..rule.maxPrice))
        }
        return AdQuality(
            rules = adQualityRules.toList(),
            quality = adQualityRules.count { it.isFulfilled }.toQuality()
        )
    }

    /**
     * Maps the number of passed rules to a level: four gives Excellent, three High, two Medium,
     * and one or none Low.
     */
    private fun Int.toQuality() =
        when (this) {
            4 -> Quality.Excellent
            3 -> Quality.High
            2 -> Quality.Medium
            else -> Quality.Low
        }

    /**
     * A null ad type is never accepted; only OFFER passes.
     */
    private fun isAvailableAdType(adType: AdType?): Boolean =
        adType == AdType.OFFER

    /**
     * Passes when any id in the category's tree is in consumerGoodsCategories.
     */
    private fun isAvailableCategory(categoryId: String): Boolean =
        localCategoryRepository
            .getCategoryTree(categoryId)
            .ids
            .any { consumerGoodsCategories.contains(it) }

    companion object {
        private const val MIN_PHOTOS = 1
        private const val MAX_PHOTOS = 9
        private const val TITLE_MIN_CHARS = 15
        private const val TITLE_MAX_CHARS = 40
        private const val DESCRIPTION_MIN_CHARS = 30
        private const val DESCRIPTION_MAX_CHARS = 400
        private const val MIN_PRICE = 2
        private const val MAX_PRICE = 3000

        private val consumerGoodsCategories = listOf(
            "9",
            "43",
            "2",
            "30",
            "39",
            "44",
            "31",
            "40",
            "83",
            "513"
        )

        /**
         * Exposed through the adQualityFieldIds property, in the same order as the photo, title,
         * description and price rules.
         */
        private val adQualityFieldIds = listOf("images", "title", "description", "price")
    }
}
