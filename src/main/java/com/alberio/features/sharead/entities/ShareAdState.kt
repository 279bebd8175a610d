/*
 * UI flags that tell the screen to share or to close; both start false.
 */
package com.alberio.features.sharead.entities

data class ShareAdState(
    val shouldShare: Boolean = false,
    val shouldDismiss: Boolean = false,
)
