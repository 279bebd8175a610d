package com.alberio.formbuilder.models

import com.google.gson.annotations.SerializedName

/** Price recommender API response. */
data class PriceRecommenderResponse(
    @SerializedName("roundedRecommendPrice") val roundedRecommendPrice: Int,
)
