package com.alberio.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One job or study of a CV: what it was, from when and until when. */
@Parcelize
class CVElement(
    var description: String? = null,
    var from: MilDate = MilDate(),
    var to: MilDate = MilDate(),
) : Parcelable
