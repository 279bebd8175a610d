/*
 * Three plain constants naming kinds of category item, with no attached data.
 */
package com.alberio.categorypicker.ui.viewModels

enum class CategoryItemViewType {
    AllCategories,
    Category,
    CategorySearch
}
