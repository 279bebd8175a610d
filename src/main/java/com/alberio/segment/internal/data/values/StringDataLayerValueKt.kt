/*
 * Extension functions that turn strings, string lists, sign-in types, booleans and numbers into
 * data layer values.
 */
@file:JvmName("StringDataLayerValueKt")

package com.alberio.segment.internal.data.values

import com.alberio.tracking.events.login.SignInType

fun String.asDataLayerValue(): SegmentDataLayerValue {
    return StringDataLayerValue(this)
}

/**
 * An empty string gives null, so the caller can leave the property out.
 */
fun String.asDataLayerValueRemovingEmptyValues(): SegmentDataLayerValue? {
    return if (isEmpty()) null else StringDataLayerValue(this)
}

/**
 * Joins the items into one bracketed string, so ["a","b"] becomes "[a,b]" and an empty list
 * becomes "[]".
 */
fun List<String>.asDataLayerValue(): SegmentDataLayerValue {
    return StringDataLayerValue(joinToString(separator = ",", prefix = "[", postfix = "]"))
}

/**
 * Only SMARTLOCK yields a value; every other sign-in type returns null.
 */
fun SignInType.asDataLayerValue(): SegmentDataLayerValue? {
    return when (this) {
        SignInType.SMARTLOCK -> {
            StringDataLayerValue("smartlock")
        }
        else -> null
    }
}

fun Boolean.asDataLayerValue(): SegmentDataLayerValue {
    return StringDataLayerValue(this.toString())
}

fun Int.asDataLayerValue(): SegmentDataLayerValue {
    return IntDataLayerValue(this)
}

fun Double.asDataLayerValue(): SegmentDataLayerValue {
    return DoubleDataLayerValue(this)
}
