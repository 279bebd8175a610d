/*
 * Holds what Avatar reads: image URL, connection state, shop flag and initials.
 */
package com.alberio.components.ui.composables.avatar

data class AvatarViewModel(
    val imageUrl: String?,
    val isConnected: Boolean,
    val isShop: Boolean,
    val initials: String?
)
