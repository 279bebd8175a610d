/*
 * Wraps the list of images attached to an ad, under the images key.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Media(

    @SerializedName("images")
    val images: List<ImagesItem>
)
