/*
 * Chooses the hint text for the search box. The default resource hint is used unless the search is
 * within the current category. In that case the category hint prefix is joined with the name of
 * the category looked up by the search's category id.
 */
package com.alberio.domain.search.hint

import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.shared.R

class SearchBoxHintBuilder(
        private val resources: StringResourcesRepository,
        private val localCategoryRepository: LocalCategoryRepository
) {

    fun buildHintFor(search: Search, searchInCurrentCategory: Boolean): TextValue =
        when {
            !searchInCurrentCategory -> ResString(R.string.search_box_view_default_hint)
            else -> search.categoryId?.let {
                localCategoryRepository.getCategoryById(it)
            }?.name?.takeIf {
                it.isNotEmpty()
            }?.let { name ->
                RawString("${resources[R.string.search_box_view_category_hint]} $name")
            } ?: ResString(R.string.search_box_view_default_hint)
        }

}
