/*
 * Builds the description state of an ad detail from two parts: an info container with the
 * reference label and the description text, and an optional insights container. The description
 * text is the trimmed ad description followed by one line per selected extra. Insights appear only
 * when publication date, edit date and favourites count are all available. Dates go through a
 * format use case and the count through a compact number formatter.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailDescriptionInfoContainerState
import com.alberio.features.addetail.viewmodel.DetailDescriptionInsightsContainerState
import com.alberio.features.addetail.viewmodel.DetailDescriptionState
import com.alberio.features.addetail.viewmodel.usecases.DateType
import com.alberio.features.addetail.viewmodel.usecases.DetailDescriptionDateFormatUseCase

class DetailDescriptionViewModelMapper internal constructor(
    private val dateFormatUseCase: DetailDescriptionDateFormatUseCase,
    private val stringResourcesRepository: StringResourcesRepository
) {

    /**
     * Raw field keys of extras that are appended to the description; all other extras are ignored.
     */
    private val descriptionExtras = listOf(
        "zoologicalNucleus",
        "touristRegistryCode"
    )

    private fun buildDescription(
        adDetail: AdDetail
    ): String {
        val descriptionBuilder = StringBuilder(adDetail.description.trim())

        adDetail.extras
            .filter { descriptionExtras.contains(it.field.raw) }
            .forEach {
                // Each match adds a "Label: value" line in extras order, with the label
                // capitalized word by word.
                descriptionBuilder.append("\n${it.field.formatted.capitalizeWords()}: ${it.value.formatted}")
            }

        return descriptionBuilder.toString()
    }

    /**
     * The reference reads as the localized label, a space, then the ad id.
     */
    private fun buildInfoContainerState(
        adDetail: AdDetail
    ) = DetailDescriptionInfoContainerState(
        reference = "${stringResourcesRepository.get(
            R.string.label_reference_number
        )} ${adDetail.id}",
        description = buildDescription(adDetail)
    )

    private fun buildInsightsContainerState(
        adDetail: AdDetail
    ): DetailDescriptionInsightsContainerState? {
        val publishDate = adDetail.info.publicationDate?.let { timestamp ->
            dateFormatUseCase.format(
                timestamp,
                DateType.PUBLISH
            )
        }
        val editDate = adDetail.info.updateDate?.let { timestamp ->
            dateFormatUseCase.format(
                timestamp,
                DateType.EDIT
            )
        }
        val shortlisted = adDetail.statistics?.favorites?.let { number ->
            formatStatisticsNumber(number)
        }

        // If any of the three values is missing, the whole insights block is hidden.
        return if (shortlisted != null && editDate != null && publishDate != null) {
            DetailDescriptionInsightsContainerState(
                publicationDate = publishDate,
                editionDate = editDate,
                numFavourites = shortlisted
            )
        } else {
            null
        }
    }

    /**
     * Shortens counts of 1000 or more to a whole number or one decimal place, scaled by thousands
     * or millions.
     */
    private fun formatStatisticsNumber(n: Int): String {
        val suffixes = mapOf(1_000_000 to "", 1_000 to "")

        fun addOneTenthAndShorten(num: Int, suffix: String) = when {
            // Only values under 100 can show a decimal, and only when the tenth is non-zero.
            num < 100 && num % 10 != 0 -> {
                "${num.toDouble() / 10}$suffix"
            }

            else -> "${num / 10}$suffix"
        }

        return when {
            // Int.MIN_VALUE cannot be negated within Int, so it is nudged up by one before the
            // sign branch.
            n == Int.MIN_VALUE -> formatStatisticsNumber(Int.MIN_VALUE + 1)
            n < 0 -> "-${formatStatisticsNumber(-n)}"
            n < 1_000 -> "$n"
            else -> {
                // Map entries keep insertion order, so the millions key is checked before the
                // thousands key.
                val (base, suffix) = suffixes.entries.firstOrNull { n >= it.key }
                    ?: throw IllegalStateException("No suitable suffix found")
                // Example: 1500 matches 1000, and dividing by 100 gives 15, printed as "1.5"; 2000
                // gives 20, printed as "2"; 150000 gives 1500, printed as "150".
                val thousands = n / (base / 10)
                addOneTenthAndShorten(thousands, suffix)
            }
        }
    }

    fun map(adDetail: AdDetail): DetailDescriptionState {
        return DetailDescriptionState(
            infoContainer = buildInfoContainerState(adDetail),
            insightsContainer = buildInsightsContainerState(adDetail)
        )
    }
}
