/*
 * Values for the GENDER attribute; toTraits sends UNKNOWN as a null gender.
 */
package com.fenlelia.android.analytics.identify

enum class GenderAttributeValue {
    MALE,
    FEMALE,
    UNKNOWN
}
