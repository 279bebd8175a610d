/*
 * Screen content built by the view model from its constructor inputs.
 */
package com.alberio.publicProfile.storeInfo

data class StoreInfoData(
    val description: String,
    val isUrlButtonVisible: Boolean
)
