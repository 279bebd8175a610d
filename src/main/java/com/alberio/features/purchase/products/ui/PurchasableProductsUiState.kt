/*
 * Screen state for purchasable products, starting as Loading with the Play Services dialog and
 * invalid-version error both hidden.
 */
package com.alberio.features.purchase.products.ui

data class PurchasableProductsUiState (
    val screenState: PurchasableProductsUiScreenState = PurchasableProductsUiScreenState.Loading,
    val isPlayServicesNotAvailableDialogVisible: Boolean = false,
    val isInvalidAppVersionErrorVisible: Boolean = false,
)
