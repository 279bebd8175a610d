/*
 * Gson-mapped public profile with a nested LocationResponse and Image, where every field except
 * isEmailVerified may be null and id stays private.
 */
package com.alberio.user.data

import com.google.gson.annotations.SerializedName
import com.alberio.profile.data.Image
import org.threeten.bp.Instant

data class PublicProfileResponse(
    @SerializedName(value = "id")
    private val id: String?,
    @SerializedName(value = "isEmailVerified")
    val isEmailVerified: Boolean,
    @SerializedName(value = "memberSince")
    val memberSince: Instant?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "location")
    val location: LocationResponse?,
    @SerializedName(value = "image")
    val image: Image?
) {
    /**
     * Empty companion object, so that companion extension functions can be declared for this type.
     */
    companion object
}
