/*
 * A named ArrayList of PublishCategoryDto that serves as the concrete type for the publish
 * categories response.
 */
package com.alberio.category.responses

import com.alberio.category.dtos.PublishCategoryDto

class GetPublishCategoriesResponse : ArrayList<PublishCategoryDto>()
