/*
 * Turns the CV part of an ad detail into display state with up to three sections: background,
 * education and languages. The public map method runs each list through its own section mapper,
 * which builds items one by one and drops those lacking required text. A section with no surviving
 * items becomes null, and the whole state is null when the CV is missing or all three sections are
 * null. Experience items share one date helper that parses a raw date string and renders it as an
 * uppercased short month and year.
 */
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
import com.alberio.features.addetail.viewmodel.DetailCVExperienceItem
import com.alberio.features.addetail.viewmodel.DetailCVExperienceSection
import com.alberio.features.addetail.viewmodel.DetailCVLanguageItem
import com.alberio.features.addetail.viewmodel.DetailCVLanguageSection
import com.alberio.features.addetail.viewmodel.DetailCVState

@Suppress("NestedBlockDepth")
class DetailCVViewModelMapper(
    private val datesBuilder: DatesBuilder,
    private val stringResourcesRepository: StringResourcesRepository
) {

    /**
     * Yields null when parsing fails or the formatter returns null, so callers treat an unparsable
     * date the same as a missing one.
     */
    private fun buildFormattedDate(date: String?) = datesBuilder.parseDate(date)
        ?.let {
            datesBuilder.formatDateShortMonthAndYear(it)?.uppercase()
        }

    /**
     * Builds one dated entry, or null when the description is null; the date range ends up in the
     * title, and the subtitle is folded into it rather than kept separately.
     */
    private fun buildCVExperienceItem(
        current: Boolean,
        from: String?,
        to: String?,
        description: String?
    ): DetailCVExperienceItem? {
        var title = buildFormattedDate(from)
        // A current entry ignores the to date and uses the localized current label as its end
        // instead.
        val subtitle = if (current) {
            stringResourcesRepository.get(R.string.detail_experience_current_date).uppercase()
        } else {
            buildFormattedDate(to)
        }
        val description = description?.capitalized()?.trimEnd()

        if (description == null) {
            return null
        }

        // Without an end date the start date is shown alone
        when {
            // With no usable start date the no-dates label replaces the title even if an end date
            // exists, so a null from with a valid to gives only that label.
            title.isNullOrEmpty() -> {
                title = stringResourcesRepository.get(R.string.detail_experience_no_dates)
                    .uppercase()
            }

            // Example: dates parsing to JAN 2020 and MAR 2022 give the title "JAN 2020 - MAR
            // 2022".
            !subtitle.isNullOrEmpty() -> {
                title = "$title - $subtitle"
            }
        }

        return DetailCVExperienceItem(title, description)
    }

    /**
     * Both name and proficiency must be present and non-empty after trimming trailing whitespace;
     * otherwise the language is skipped.
     */
    private fun buildCVLanguageItem(language: Languages): DetailCVLanguageItem? {
        val title = language.formattedName?.capitalized()?.trimEnd()
            ?: return null

        val subtitle = language.formattedProficiency?.capitalized()?.trimEnd()
            ?: return null

        // Catches strings that are empty after trimEnd, which the elvis returns above let through.
        return when {
            title.isNotNullOrEmpty() &&
                subtitle.isNotNullOrEmpty() -> DetailCVLanguageItem(title, subtitle)
            else -> null
        }
    }

    /**
     * Returns null for an empty list and also when every entry is dropped, so no empty section is
     * produced.
     */
    private fun mapBackground(background: List<Background>): DetailCVExperienceSection? {
        when {
            background.isNotEmpty() -> {
                val items = background.mapNotNull {
                    buildCVExperienceItem(it.current ?: false, it.from, it.to, it.description)
                }

                return when {
                    items.isNotEmpty() -> {
                        DetailCVExperienceSection(
                            iconResId = R.drawable.ic_bag,
                            titleResId = R.string.detail_label_background_title,
                            items = items
                        )
                    }

                    else -> null
                }
            }

            else -> return null
        }
    }

    /**
     * Same rules as mapBackground, differing only in the icon and title resources.
     */
    private fun mapEducation(education: List<Education>): DetailCVExperienceSection? {
        when {
            education.isNotEmpty() -> {
                val items = education.mapNotNull {
                    buildCVExperienceItem(
                        it.current ?: false,
                        it.from,
                        it.to,
                        it.description
                    )
                }

                return when {
                    items.isNotEmpty() -> {
                        DetailCVExperienceSection(
                            iconResId = R.drawable.ic_background,
                            titleResId = R.string.detail_label_education_title,
                            items = items
                        )
                    }

                    else -> null
                }
            }

            else -> return null
        }
    }

    /**
     * Keeps input order; null when no language yields an item.
     */
    private fun mapLanguages(languages: List<Languages>): DetailCVLanguageSection? {
        when {
            languages.isNotEmpty() -> {
                val items = languages.mapNotNull {
                    buildCVLanguageItem(it)
                }

                return when {
                    items.isNotEmpty() -> {
                        DetailCVLanguageSection(
                            items = items
                        )
                    }

                    else -> null
                }
            }

            else -> return null
        }
    }

    /**
     * Sections are built independently, so one missing section does not hide the others.
     */
    fun map(adDetail: AdDetail): DetailCVState? {
        val cv = adDetail.cv ?: return null

        val background = mapBackground(cv.background)
        val education = mapEducation(cv.education)
        val languages = mapLanguages(cv.languages)

        when {
            background != null || education != null || languages != null -> {
                return DetailCVState(
                    background,
                    education,
                    languages
                )
            }

            else -> return null
        }
    }
}
