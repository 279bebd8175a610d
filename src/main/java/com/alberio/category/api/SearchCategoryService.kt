/*
 * Declares the Retrofit endpoint that fetches the search category tree as a single-emission
 * Single.
 */
package com.alberio.category.api

import com.alberio.category.responses.SearchCategoriesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface SearchCategoryService {

  @GET("v1/category-trees/search")
  fun getCategories(): Single<SearchCategoriesResponse>
}
