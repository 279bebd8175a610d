/*
 * Maps a nullable Boolean to false unless it is exactly true.
 */
package com.alberio.core.android.extensions

fun Boolean?.falseIfNull(): Boolean {
    return this == true
}
