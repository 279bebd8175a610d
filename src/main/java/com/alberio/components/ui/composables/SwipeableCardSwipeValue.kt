/*
 * The three values a swipeable card's swipe state can take.
 */
package com.alberio.components.ui.composables

enum class SwipeableCardSwipeValue { DEFAULT, REVEALED, DISMISSED }
