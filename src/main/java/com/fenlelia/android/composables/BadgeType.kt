/*
 * The five badge styles, as plain constants with no attached data.
 */
package com.fenlelia.android.composables

public enum class BadgeType {
    NEUTRAL, ACCENT, INFO, ERROR, SUCCESS
}
