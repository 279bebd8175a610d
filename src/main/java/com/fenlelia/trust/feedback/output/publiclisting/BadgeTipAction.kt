/*
 * Gson-mapped tip action holding display text and a link.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

data class BadgeTipAction(

    @SerializedName("text")
    val text: String?,

    @SerializedName("link")
    val link: String?,

)
