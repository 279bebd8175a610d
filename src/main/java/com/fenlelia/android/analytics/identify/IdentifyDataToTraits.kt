/*
 * Converts IdentifyData into Segment Traits. The email and known attribute keys go to Segment's
 * dedicated setters, and CITY and STATE are gathered into one address. Every other non-null
 * attribute is stored under its own key, with Dates turned into ISO 8601 strings and Lists joined
 * with ";".
 */
package com.fenlelia.android.analytics.identify

import com.segment.analytics.Traits
import com.segment.analytics.internal.Utils
import java.util.Date

/**
 * Segment Supports some special types that must be mapped to be properly sent.
 */
private fun mapSpecialTypes(value: Any?): Any? =
    when (value) {
        is Date -> toSegmentDateFormat(value)
        is List<*> -> value.joinToString(";")
        else -> value
    }

/**
 * Uses Segment's ISO 8601 formatter.
 */
private fun toSegmentDateFormat(date: Date): String = Utils.toISO8601String(date)

fun IdentifyData.toTraits(): Traits {
    val traits = Traits(attributes.size)
    val address = Traits.Address()

    userEmail?.let { traits.putEmail(it) }

    // Null-valued attributes are dropped. The casts below throw ClassCastException when a known
    // key carries the wrong type. A repeated key overwrites the earlier value.
    attributes.filter { it.value != null }.forEach {
        val attrKey = it.key
        val attrValue = it.value
        when (attrKey) {
            Attribute.FIRST_NAME -> traits.putFirstName(attrValue as String)
            Attribute.LAST_NAME -> traits.putLastName(attrValue as String)
            Attribute.AVATAR_URL -> traits.putAvatar(attrValue as String)
            Attribute.GENDER ->
                traits.putGender(
                    when (attrValue as GenderAttributeValue) {
                        GenderAttributeValue.MALE -> "MALE"
                        GenderAttributeValue.FEMALE -> "FEMALE"
                        else -> null
                    }
                )
            Attribute.CITY -> address.putCity(attrValue as String)
            Attribute.STATE -> address.putState(attrValue as String)
            Attribute.BIRTH_DAY -> traits.putBirthday(attrValue as Date)
            else -> traits.put(attrKey, mapSpecialTypes(attrValue))
        }
    }
    // An address is attached only when CITY or STATE was supplied.
    if (!address.isEmpty()) traits.putAddress(address)
    return traits
}
