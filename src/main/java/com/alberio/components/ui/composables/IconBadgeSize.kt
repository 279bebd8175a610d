/*
 * Two badge sizes, SMALL and BIG; no dimensions are attached here.
 */
package com.alberio.components.ui.composables

enum class IconBadgeSize{
    SMALL, BIG
}
