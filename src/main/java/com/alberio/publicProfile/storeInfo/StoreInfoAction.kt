/*
 * User actions passed to the view model's onAction; only the store-navigation click exists.
 */
package com.alberio.publicProfile.storeInfo

sealed class StoreInfoAction {
    data object OnNavigateToStoreClicked : StoreInfoAction()
}
