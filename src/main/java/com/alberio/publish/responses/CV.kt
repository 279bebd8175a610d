package com.alberio.publish.responses

import android.os.Parcelable
import com.alberio.ad.CVElement
import com.alberio.ad.CVLanguageElement
import kotlinx.parcelize.Parcelize

/**
 * The CV of a jobs ad as the publish answer carries it: its jobs, its studies, and the level of each language,
 * keyed by the language's value among the languages the form offers.
 */
@Parcelize
class CV(
    val cvJobs: ArrayList<CVElement> = ArrayList(),
    val cvStudies: ArrayList<CVElement> = ArrayList(),
    val languageLevels: Map<String, String> = emptyMap(),
) : Parcelable {

    /** The CV's languages in the order the form offers them, each with its name from [languages]. */
    fun getCVLanguages(languages: List<FormValue>?): ArrayList<CVLanguageElement> =
        languages.orEmpty()
            .mapNotNull { language -> languageLevels[language.value]?.let { CVLanguageElement(language, it) } }
            .toCollection(ArrayList())
}
