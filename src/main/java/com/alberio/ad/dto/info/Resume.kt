/*
 * Groups a resume's background, education and language lists, each defaulting to empty.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

data class Resume(
    @SerializedName("background")
    val background: List<Background> = listOf(),

    @SerializedName("education")
    val education: List<Education> = listOf(),

    @SerializedName("languages")
    val languages: List<Languages> = listOf()
)
