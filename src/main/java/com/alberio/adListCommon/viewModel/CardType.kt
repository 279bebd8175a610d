/*
 * Visual card layouts an ad can be drawn with in lists.
 */
package com.alberio.adListCommon.viewModel

enum class CardType {
    SMALL,
    SMALL_ROUNDED_IMAGE,
    BIG,
    CAR
}
