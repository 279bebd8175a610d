package com.alberio.ad

import android.os.Parcelable
import com.alberio.publish.responses.FormValue
import kotlinx.parcelize.Parcelize

/** A month of a CV entry's start or end, or "now" for one that goes on. */
@Parcelize
class MilDate(
    var year: FormValue? = null,
    var month: FormValue? = null,
    var isNow: Boolean = false,
) : Parcelable
