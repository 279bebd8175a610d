/*
 * The category search of the picker: the loaded picker categories and the name searcher it runs on.
 */
package com.alberio.categorypicker.useCases

class GetCategorySearchResults(
    private val getCategoriesForIconCategoryPickerUseCase: GetCategoriesForIconCategoryPickerUseCase,
    private val categoryNameSearcher: CategoryNameSearcher
)
