/*
 * Pairs an id string with the picker data passed when navigating.
 */
package com.alberio.navigation.multiOptionFilter

data class MultiOptionPickerNavigationParams(
    val id: String,
    val data: MultiOptionPickerNavigationData
)
