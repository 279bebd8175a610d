/*
 * Groups the optional background, education and languages sections of a CV into one detail item,
 * compared by content so an unchanged CV counts as equal.
 */
package com.alberio.features.addetail.viewmodel

class NewDetailCVState(
    val background: NewDetailCVExperienceSection? = null,
    val education: NewDetailCVExperienceSection? = null,
    val languages: NewDetailCVLanguageSection? = null,
) : DetailItemViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailCVState) return false

        if (background != other.background) return false
        if (education != other.education) return false
        if (languages != other.languages) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null section yields 0 in Kotlin, so absent sections hash without an
        // explicit null check.
        var result = background.hashCode()
        result = 31 * result + education.hashCode()
        result = 31 * result + languages.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewDetailCVState(background=$background, education=$education, languages=$languages)"
    }
}
