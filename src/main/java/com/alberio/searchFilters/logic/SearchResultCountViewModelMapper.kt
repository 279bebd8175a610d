/*
 * Turns a search-count result into the label for the apply-filters button. An error result or zero
 * hits give the plain apply-filters string. A positive count is formatted for the current locale
 * and placed in a "more than" or an "exact" message, depending on the relation reported with the
 * hits. Any other relation, or an IllegalArgumentException while formatting, is logged and falls
 * back to the plain label.
 */
package com.alberio.searchFilters.logic

import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.formbuilder.search.CalculateSearchResultsUseCase
import com.alberio.searchFilters.R

import java.text.NumberFormat
import java.util.Locale

import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
class SearchResultCountViewModelMapper(
    private val currentLocale: Locale,
    private val stringResourcesRepository: StringResourcesRepository
) {

    private fun formatResultCount(totalHits: CountTotalHits): TextValue {
        return try {
            // Grouping follows the locale. For example, with a Spanish locale 1234567 becomes
            // "1.234.567".
            val formattedCount = NumberFormat.getInstance(currentLocale).format(totalHits.value)

            when (totalHits.relation) {
                "gte" -> stringResourcesRepository
                    .get(R.string.label_apply_filters_more_than_ads, formattedCount)
                    .toTextValue()

                "eq" -> stringResourcesRepository
                    .get(R.string.label_apply_filters_exact_ads, formattedCount)
                    .toTextValue()

                else -> {
                    // The unknown relation is logged without being thrown, so the label still
                    // falls back to the plain string.
                    Timber.wtf(IllegalArgumentException("Invalid relation ${totalHits.relation}"))
                    ResString(R.string.label_apply_filters)
                }
            }
        } catch (e: IllegalArgumentException) {
            Timber.wtf(e)
            ResString(R.string.label_apply_filters)
        }
    }

    private fun mapResultCount(totalHits: CountTotalHits): TextValue {
        // Zero hits skip formatting entirely, so the label never shows an exact count of nothing.
        return if (totalHits.value == 0) {
            ResString(R.string.label_apply_filters)
        } else {
            formatResultCount(totalHits)
        }
    }

    operator fun invoke(result: CalculateSearchResultsUseCase.Result): SearchResultCountViewModel {
        val label = when (result) {
            is CalculateSearchResultsUseCase.Result.Success -> {
                mapResultCount(result.resultCount)
            }
            CalculateSearchResultsUseCase.Result.Error -> {
                ResString(R.string.label_apply_filters)
            }
        }

        return SearchResultCountViewModel(label = label)
    }
}
