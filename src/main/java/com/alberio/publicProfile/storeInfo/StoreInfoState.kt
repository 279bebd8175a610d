/*
 * Screen state: Loading until the view model emits Success with data.
 */
package com.alberio.publicProfile.storeInfo

sealed class StoreInfoState {
    data object Loading : StoreInfoState()
    data class Success(val data: StoreInfoData) : StoreInfoState()
}
