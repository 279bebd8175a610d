package com.alberio.ad

import android.os.Parcelable
import com.alberio.publish.responses.FormValue
import kotlinx.parcelize.Parcelize

/** One language of a CV and the level the candidate has in it. */
@Parcelize
class CVLanguageElement(
    var language: FormValue,
    var level: String,
) : Parcelable
