/*
 * Fixed id "0"; parent defaults to "RootId", making it top-level.
 */
package com.alberio.category.entities

class AllCategoriesCategory(name: String) : AdCategory(id = "0", name = name)
