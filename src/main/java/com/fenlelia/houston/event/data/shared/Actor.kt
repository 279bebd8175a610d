package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class Actor(@SerializedName("@id") val id: String) {
    companion object {
        // Prepends the prefix to the id unless there is no prefix
        // or the id already contains it.
        fun createAndAddPrefixIfNeeded(id: String, userIdPrefix: String? = null): Actor {
            // The check is contains, not startsWith, so an id holding the prefix anywhere is left
            // unchanged.
            return if (userIdPrefix != null && !id.contains(userIdPrefix)) {
                Actor(id = "$userIdPrefix$id")
            } else {
                Actor(id = id)
            }
        }
    }
}
