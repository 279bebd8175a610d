/*
 * Builds the IllegalStateException for an alias category whose target id is not in the category
 * list, naming both categories.
 */
package com.alberio.categorypicker

import com.alberio.category.entities.AdCategory

private fun getAliasCategoryNotFoundException(category: AdCategory, findOriginalCategoryId: String) =
    IllegalStateException("Category ${category.name} with id ${category.id} is an alias of $findOriginalCategoryId but that category is not present in the category list")
