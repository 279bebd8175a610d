/*
 * Turns the CV attached to a job demand ad into up to three titled sections: languages, experience
 * and formation. map gates on the ad type, then each builder returns null for an empty list, so
 * listOfNotNull drops that section while keeping the fixed order. Experience and formation items
 * share mapCvExperience, which pairs a description with a date range built through DatesBuilder.
 * Section titles come from the string repository.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.Education
import com.alberio.ad.dto.info.Experience
import com.alberio.ad.dto.info.Background
import com.alberio.ad.dto.info.Languages
import com.alberio.ad.isJobCategory
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.dates.DatesBuilder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.AdExtraViewModel
import com.alberio.features.addetail.viewmodel.AdParamsViewModel
import com.alberio.features.addetail.viewmodel.DetailJobExperienceViewModel
import com.alberio.features.addetail.viewmodel.DetailJobFormationViewModel
import com.alberio.features.addetail.viewmodel.DetailJobLanguagesViewModel

class DetailJobAdParamsViewModelMapper(
    private val stringResourcesRepository: StringResourcesRepository,
    private val datesBuilder: DatesBuilder
) {

    private fun buildAdParamsViewModelForExperiences(cvExperiences: List<Background>): AdParamsViewModel? =
        cvExperiences.takeIf { it.isNotEmpty() }?.let {
            DetailJobExperienceViewModel(
                title = stringResourcesRepository.get(R.string.label_ad_params_cv_experience_title),
                adParams = it.map { cvExperience ->
                    mapCvExperience(cvExperience)
                },
            )
        }

    private fun buildAdParamsViewModelForFormation(cvStudies: List<Education>): AdParamsViewModel? =
        cvStudies.takeIf { it.isNotEmpty() }
            ?.let {
                DetailJobFormationViewModel(
                    title = stringResourcesRepository.get(R.string.label_ad_params_cv_formation_title),
                    adParams = it.map { cvExperience ->
                        mapCvExperience(cvExperience)
                    },
                )
            }

    private fun buildAdParamsViewModelForLanguages(cvLanguages: List<Languages>): AdParamsViewModel? =
        cvLanguages.takeIf { it.isNotEmpty() }?.let {
            DetailJobLanguagesViewModel(
                title = stringResourcesRepository.get(R.string.label_ad_params_cv_languages_title),
                adParams = it.map { language ->
                    AdExtraViewModel(
                        extraName = language.formattedName.orEmpty(),
                        extraValue = language.formattedProficiency.orEmpty()
                    )
                }
            )
        }

    /**
     * Joins the two ends as "from - to"; a date for which parseDate returns null leaves its side
     * empty, so an item with only a start date yields "<start> - " and one with neither yields " -
     * ".
     */
    private fun getFormattedDateForCvItem(cvExperience: Experience) =
        StringBuilder().run {
            with(datesBuilder) {
                append(
                    parseDate(cvExperience.from)?.let {
                        formatDateFullMonthAndYear(it).capitalized()
                    }.orEmpty()
                )
                append(" - ")
                append(
                    parseDate(cvExperience.to)?.let {
                        formatDateFullMonthAndYear(it).capitalized()
                    }
                        .orEmpty()
                )
            }
            toString()
        }

    private fun mapCvExperience(cvExperience: Experience) = AdExtraViewModel(
        extraName = cvExperience.description.orEmpty(),
        extraValue = getFormattedDateForCvItem(cvExperience)
    )

    fun map(adDetail: AdDetail): List<AdParamsViewModel> {
        val cv = adDetail.cv
        // Only demand ads in a job category with a non-null cv get sections; any other ad returns
        // an empty list, not null.
        return if (adDetail.isJobCategory().not() || !adDetail.isDemand || cv == null) {
            emptyList()
        } else {
            // Argument order fixes display order; a null section is skipped without shifting the
            // others.
            listOfNotNull(
                buildAdParamsViewModelForLanguages(cv.languages),
                buildAdParamsViewModelForExperiences(cv.background),
                buildAdParamsViewModelForFormation(cv.education)
            )
        }
    }
}
