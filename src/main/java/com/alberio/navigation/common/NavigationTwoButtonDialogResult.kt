/*
 * Outcome of a two-button dialog: left button, right button, or dismissed with no choice.
 */
package com.alberio.navigation.common

enum class NavigationTwoButtonDialogResult { Left, Right, Dismiss }
