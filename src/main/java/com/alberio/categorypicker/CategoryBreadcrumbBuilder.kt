/*
 * Builds the breadcrumb that category tracking sends: the names of a category path from the top
 * level down, joined with " > ".
 */
package com.alberio.categorypicker

import com.alberio.domain.common.category.LocalCategoryTree

class CategoryBreadcrumbBuilder {
    fun build(categoryTree: LocalCategoryTree): String = categoryTree.names.joinToString(separator = " > ")
}
