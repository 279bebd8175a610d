package com.alberio.publish.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One option of a publish form's list: the value sent to the server and the text shown for it. */
@Parcelize
data class FormValue(
    val value: String,
    val text: String,
) : Parcelable
