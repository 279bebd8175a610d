/*
 * Holds three untyped lists (background, education and languages) that Gson reads from same-named
 * JSON keys.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Resume(
    @SerializedName("background")
    private val background: List<Any?> = emptyList(),
    @SerializedName("education")
    private val education: List<Any?> = emptyList(),
    @SerializedName("languages")
    private val languages: List<Any?> = emptyList(),
)
