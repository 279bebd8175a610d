/*
 * Groups the toolbar options for a detail screen into one immutable value.
 */
package com.alberio.addetail.viewmodel

data class DetailToolbarViewModel(
    val actions: List<ToolbarOptionViewModel>
)
