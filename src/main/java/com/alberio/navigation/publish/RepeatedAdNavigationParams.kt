package com.alberio.navigation.publish

import java.io.Serializable

/** The ad that the publish flow found repeating one already published: its id, its edit key and its category. */
data class RepeatedAdNavigationParams(
    val adId: String,
    val adKey: String,
    val categoryId: String,
) : Serializable
