/*
 * A named ArrayList of CategoryDTO that serves as the concrete type for the search categories
 * response.
 */
package com.alberio.category.responses

import com.alberio.category.dtos.CategoryDTO

class GetSearchCategoriesResponse : ArrayList<CategoryDTO>()
