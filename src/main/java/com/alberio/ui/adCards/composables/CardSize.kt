/*
 * Lists the two sizes an ad card can be requested in.
 */
package com.alberio.ui.adCards.composables

enum class CardSize {
    SMALL,
    LARGE
}
