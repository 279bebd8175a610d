/*
 * Holds the id string of a newly published ad, which is empty by default.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

class NewPublishAdResponseDto {
    @SerializedName("id")
    val id: String = ""
}
