/*
 * Gson-mapped badge with an id, amount, text and optional tip; every field may be null.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

data class Badge(

    @SerializedName("id")
    val id: String?,

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("tip")
    val tip: BadgeTip?,

)
