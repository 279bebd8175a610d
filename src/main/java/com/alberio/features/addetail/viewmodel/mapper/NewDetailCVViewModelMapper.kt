package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.info.Background
import com.alberio.ad.dto.info.Education
import com.alberio.ad.dto.info.Languages
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.dates.DatesBuilder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailCVExperienceItem
import com.alberio.features.addetail.viewmodel.NewDetailCVExperienceSection
import com.alberio.features.addetail.viewmodel.NewDetailCVLanguageItem
import com.alberio.features.addetail.viewmodel.NewDetailCVLanguageSection
import com.alberio.features.addetail.viewmodel.NewDetailCVState
import java.util.Locale

class NewDetailCVViewModelMapper(
    private val datesBuilder: DatesBuilder,
    private val stringResourcesRepository: StringResourcesRepository
) {
    fun map(adDetail: AdDetail): NewDetailCVState? {
        return adDetail.cv?.let { cv ->
            val background = mapBackground(cv.background)
            val education = mapEducation(cv.education)
            val language = mapLanguages(cv.languages)
            if (background != null || education != null || language != null) {
                NewDetailCVState(
                    background = background,
                    education = education,
                    languages = language,
                )
            } else {
                null
            }
        }
    }

    private fun mapBackground(background: List<Background>): NewDetailCVExperienceSection? {
        return if (background.isNotEmpty()) {
            NewDetailCVExperienceSection(
                iconResId = R.drawable.ic_bag,
                titleResId = R.string.new_detail_label_background_title,
                items = background.mapNotNull {
                    buildCVExperienceItem(
                        current = it.current == true,
                        fromDate = it.from,
                        toDate = it.to,
                        description = it.description
                    )
                }.takeIf { it.isNotEmpty() }?: return null
            )
        } else {
            null
        }
    }

    private fun mapEducation(education: List<Education>): NewDetailCVExperienceSection? {
        return if (education.isNotEmpty()) {
            NewDetailCVExperienceSection(
                iconResId = R.drawable.ic_background,
                titleResId = R.string.new_detail_label_education_title,
                items = education.mapNotNull {
                    buildCVExperienceItem(
                        current = it.current == true,
                        fromDate = it.from,
                        toDate = it.to,
                        description = it.description
                    )
                }.takeIf { it.isNotEmpty() }?: return null
            )
        } else {
            null
        }
    }

    private fun mapLanguages(languages: List<Languages>): NewDetailCVLanguageSection? {
        return if (languages.isNotEmpty()) {
            NewDetailCVLanguageSection(
                items = languages.mapNotNull {
                    buildCVLanguageItem(
                        language= it
                    )
                }.takeIf { it.isNotEmpty() }?: return null
            )
        } else {
            null
        }
    }

    private fun buildFormattedDate(date: String?): String? {
        return datesBuilder.parseDate(date)
            ?.let { datesBuilder.formatDateShortMonthAndYear(it) }
            ?.uppercase(Locale.ROOT)
    }

    private fun buildCVExperienceItem(
        current: Boolean,
        fromDate: String?,
        toDate: String?,
        description: String?
    ): NewDetailCVExperienceItem? {
        val fromDateFormatted = buildFormattedDate(fromDate)
        val toDateFormatted =
            if (current) stringResourcesRepository.get(R.string.new_detail_experience_current_date).uppercase(Locale.ROOT)
            else buildFormattedDate(toDate)

        return description?.capitalized()?.trimEnd()?.let {
            // Without an end date only the start date is shown
            val sanitizedDates = if (!fromDateFormatted.isNullOrEmpty()) {
                if (!toDateFormatted.isNullOrEmpty()) {
                    "$fromDateFormatted - $toDateFormatted"
                } else {
                    fromDateFormatted
                }
            } else {
                stringResourcesRepository.get(R.string.new_detail_experience_no_dates).uppercase(Locale.ROOT)
            }

            NewDetailCVExperienceItem(
                rangeTime = sanitizedDates,
                title = it
            )
        }
    }

    private fun buildCVLanguageItem(
        language: Languages,
    ): NewDetailCVLanguageItem? {
        val formattedName = language.formattedName?.capitalized()?.trimEnd()
        val formattedProficiency = language.formattedProficiency?.capitalized()?.trimEnd()
        return if (formattedName.isNotNullOrEmpty() && formattedProficiency.isNotNullOrEmpty()) {
            NewDetailCVLanguageItem(
                language = checkNotNull(formattedName),
                level = checkNotNull(formattedProficiency)
            )
        } else {
            null
        }
    }
}
