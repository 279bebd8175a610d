/*
 * Lists the two label sizes, big and small.
 */
package com.alberio.ui.adCards.composables.base

enum class LabelSize {
    BIG,
    SMALL
}
