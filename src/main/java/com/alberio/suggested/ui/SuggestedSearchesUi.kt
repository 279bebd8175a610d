/*
 * Declares what a suggested-searches screen must offer: rendering the suggestion list, prompting
 * for a choice, prefilling query and hint, confirming a saved search, and closing.
 */
package com.alberio.suggested.ui

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.base.BaseUi
import com.alberio.suggested.model.SuggestedSearchListUiModel

interface SuggestedSearchesUi : BaseUi {
    fun update(suggestedSearchListUiModel: SuggestedSearchListUiModel)
    fun showChooseSuggestionMessage()
    fun setSearch(query: String?, hint: TextValue)
    fun finish()
    fun showSearchSavedSuccessfully(searchFiltersList: List<String>)
}
