/*
 * Gson model of one retargeting reply: the ads, their photos and a count. Of these, only photos is
 * declared as possibly absent.
 */
package com.alberio.retargeting.service.response

import com.google.gson.annotations.SerializedName
import com.alberio.data.ad.listing.service.response.AdItemResponse
import com.alberio.data.ad.listing.service.response.AdPhotoResponse

data class RetargetingResponse(
    @SerializedName("ads") val ads: List<AdItemResponse>,
    @SerializedName("photos") val photos: List<AdPhotoResponse>?,
    @SerializedName("count") val count: Int
)
