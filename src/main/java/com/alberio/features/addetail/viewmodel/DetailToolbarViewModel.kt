/*
 * Holds the list of toolbar option view models shown on the ad detail screen.
 */
package com.alberio.features.addetail.viewmodel

data class DetailToolbarViewModel(
    val actions: List<ToolbarOptionViewModel>,
)
