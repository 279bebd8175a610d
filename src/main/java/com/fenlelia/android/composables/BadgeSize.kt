/*
 * The two sizes a badge can take, with no attached data.
 */
package com.fenlelia.android.composables

public enum class BadgeSize {
    SMALL, LARGE
}
