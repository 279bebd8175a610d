/*
 * String check for whole numbers.
 */
package com.alberio.core.android.extensions

/** True when the whole string reads as an Int (an optional sign and digits, within the Int range). */
fun String.isInt(): Boolean = toIntOrNull() != null
