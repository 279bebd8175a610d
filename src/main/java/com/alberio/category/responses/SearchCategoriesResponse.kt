/*
 * A named ArrayList of SearchCategoryDTO that serves as the concrete type for this category search
 * response.
 */
package com.alberio.category.responses

import com.alberio.category.dtos.SearchCategoryDTO

class SearchCategoriesResponse : ArrayList<SearchCategoryDTO>()
