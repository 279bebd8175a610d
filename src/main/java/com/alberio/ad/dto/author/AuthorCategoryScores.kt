/*
 * Per-category scores; the single GENERAL key maps to a private Double, default 0.0.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorCategoryScores(
    @SerializedName("GENERAL")
    private val general: Double = 0.0
)
