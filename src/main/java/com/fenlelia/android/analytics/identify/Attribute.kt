/*
 * A key/value pair for one user attribute; the companion keys are those toTraits maps to dedicated
 * Segment traits.
 */
package com.fenlelia.android.analytics.identify

data class Attribute(
    val key: String,
    val value: Any?,
    val isEssential: Boolean = false
) {
    companion object {
        const val BIRTH_DAY = "birthday"
        const val GENDER = "gender"
        const val AVATAR_URL = "avatar"
        const val CITY = "city"
        const val STATE = "state"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
    }
}
