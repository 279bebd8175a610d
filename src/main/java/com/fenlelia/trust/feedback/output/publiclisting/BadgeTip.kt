/*
 * Gson-mapped badge tip holding text and an optional action.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

data class BadgeTip(

    @SerializedName("text")
    val text: String?,

    @SerializedName("action")
    val action: BadgeTipAction?,

)
