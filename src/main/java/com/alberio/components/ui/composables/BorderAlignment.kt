/*
 * Enumerates three border placements for callers to choose between.
 */
package com.alberio.components.ui.composables

enum class BorderAlignment {
    Outside, Inside, Center
}
