/*
 * Carries the title, message and web button flag for the forced update screen.
 */
package com.alberio.navigation.update

data class ForcedUpdateNavigationParams(
    val title: String,
    val message: String,
    val showWebButton: Boolean,
)
