/*
 * Gson model holding the list of images for a pending ad.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class PendingAdMedia(
    @field:SerializedName("images") val images: List<PendingAdImage>
)
