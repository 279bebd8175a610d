/*
 * Represents an uploaded ad image by the server's media id. Equality, hashing and printing all
 * depend on that id alone.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

class NewPublishAdImageResponse {
    /**
     * Gson fills this field from the JSON key "mediaId", not "id".
     */
    @SerializedName("mediaId")
    val id: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewPublishAdImageResponse) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString() = "NewPublishAdImageResponse(id=$id)"
}
