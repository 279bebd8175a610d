/*
 * Two possible arrow directions: pointing up or pointing down.
 */
package com.alberio.components.ui.composables

enum class ArrowDirection {
    Up,
    Down
}
