/*
 * Declares a Retrofit endpoint that fetches search categories from the older monolith path as a
 * one-shot RxJava Single.
 */
package com.alberio.category.api

import com.alberio.category.responses.GetSearchCategoriesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface MonolithSearchCategoryService {

  @Deprecated("Legacy - Avoid retrieving search categories from monolith")
  @GET("v2/publicar/seleccionarCategoria.php")
  fun getLegacyCategories(): Single<GetSearchCategoriesResponse>
}
