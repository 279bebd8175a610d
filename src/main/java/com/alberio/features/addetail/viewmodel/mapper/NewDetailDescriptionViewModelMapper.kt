/*
 * Turns an AdDetail into the description section state: an info part holding a localized
 * reference-number label followed by the ad id plus the description text, and an optional insights
 * part. map is the only public entry and calls both private builders; the info builder in turn
 * uses buildDescription, which joins the trimmed description with selected extras. Insights carry
 * formatted publication and edit dates plus a formatted favourites count.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInfoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInsightsContainerState
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionState
import com.alberio.features.addetail.viewmodel.usecases.DateType
import com.alberio.features.addetail.viewmodel.usecases.DetailDescriptionDateFormatUseCase

internal class NewDetailDescriptionViewModelMapper(
    private val dateFormatUseCase: DetailDescriptionDateFormatUseCase,
    private val stringResourcesRepository: StringResourcesRepository,
) {
    /**
     * Raw field keys of the extras copied into the description; matching is exact on field.raw.
     */
    private val descriptionExtras =
        listOf(
            "zoologicalNucleus",
            "touristRegistryCode",
        )

    private fun buildDescription(adDetail: AdDetail): String {
        val description = StringBuilder(adDetail.description.trim())
        adDetail.extras.filter {
            it.field.raw in descriptionExtras
        }.forEach {
            // Each matching extra adds one line, e.g. "\nLabel: value" with the label passed
            // through capitalizeWords; extras keep their list order, and an empty description
            // makes the result start with a newline.
            description.append("\n${it.field.formatted.capitalizeWords()}: ${it.value.formatted}")
        }

        return description.toString()
    }

    private fun buildInfoContainerState(adDetail: AdDetail): NewDetailDescriptionInfoContainerState {
        return NewDetailDescriptionInfoContainerState(
            "${stringResourcesRepository.get(R.string.label_reference_number)} ${adDetail.id}",
            buildDescription(adDetail),
        )
    }

    // Only available when publication date, update date and statistics are all present.
    private fun buildInsightsContainerState(
        adDetail: AdDetail,
    ): NewDetailDescriptionInsightsContainerState? {
        val publishDate = adDetail.info.publicationDate?.let {
            dateFormatUseCase.format(it, DateType.PUBLISH)
        }
        val editDate = adDetail.info.updateDate?.let {
            dateFormatUseCase.format(it, DateType.EDIT)
        }
        // Null either when statistics is missing or when its favorites field is null; formatting
        // runs only on a present count.
        val favorites = adDetail.statistics?.let {
            it.favorites?.formatStatisticsNumber()
        }

        return if (favorites != null && editDate != null && publishDate != null) {
            NewDetailDescriptionInsightsContainerState(
                publicationDate = publishDate,
                editionDate = editDate,
                numFavourites = favorites,
            )
        } else {
            null
        }
    }

    fun map(adDetail: AdDetail): NewDetailDescriptionState {
        return NewDetailDescriptionState(
            buildInfoContainerState(adDetail),
            buildInsightsContainerState(adDetail),
        )
    }
}
