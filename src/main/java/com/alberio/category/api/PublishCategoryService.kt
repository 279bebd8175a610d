/*
 * Declares Retrofit endpoints for the category tree used when publishing and for the form of one
 * chosen category.
 */
package com.alberio.category.api

import com.alberio.category.responses.GetPublishCategoriesResponse
import com.oblera.formrepository.entities.FormResourceDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PublishCategoryService {

  @GET("v1/category-trees/pta")
  fun getPublishCategories(): Single<GetPublishCategoriesResponse>

  /**
   * The category id is placed into the URL path, and both the v1 and v4 form routes decode into
   * the same FormResourceDto.
   */
  @GET("api/v1/pta-form/{categoryId}")
  fun getPublishForm(@Path("categoryId") categoryId: String): Single<FormResourceDto>

  @GET("api/v4/pta-form/{categoryId}")
  fun getPublishFormV4(@Path("categoryId") categoryId: String): Single<FormResourceDto>
}
